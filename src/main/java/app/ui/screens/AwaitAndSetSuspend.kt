package app.ui.screens

import async.ResultTask
import asyncawait.await
import kotlinx.coroutines.CoroutineScope
import runtime.WritableState

/** Awaits the task that [block] returns for [key] and writes its boolean result to [state]; failures are ignored. */
class AwaitAndSetSuspend(
    val block: ((String) -> ResultTask)?,
    val key: String,
    val state: WritableState
) : suspend (CoroutineScope) -> Unit {
    /** The decompiled form (FlowCollectLambda), with the continuation last. */
    @Suppress("UNCHECKED_CAST")
    constructor(block: Function1<String, *>?, key: String, state: WritableState, continuation: kotlin.coroutines.Continuation<*>?) :
        this(block as ((String) -> ResultTask)?, key, state)

    override suspend fun invoke(p1: CoroutineScope) {
        try {
            // A null block returns before any task starts, leaving state unchanged.
            val lookup = this.block ?: return
            val pending = this.state
            val task = lookup.invoke(this.key)
            // State is written only on success; a non-Boolean result throws a ClassCastException,
            // which is caught below, so state keeps its old value.
            pending.value = task.await() as Boolean
        } catch (e: Throwable) {
            e.message
        }
    }
}
