/*
 * Runs the optional suspend action with the captured name when a coroutine starts it; with no
 * action it returns at once and does nothing.
 */
package app.ui.screens

import kotlinx.coroutines.CoroutineScope

class NullableInvokeSuspend(
    val action: (suspend (String) -> Unit)?,
    val name: String
) : suspend (CoroutineScope) -> Unit {
    /** The decompiled form (ActionTask kind 2), with the continuation last. */
    @Suppress("UNCHECKED_CAST")
    constructor(action: Function2<*, *, *>?, name: String, continuation: kotlin.coroutines.Continuation<*>?) :
        this(action as (suspend (String) -> Unit)?, name)

    override suspend fun invoke(p1: CoroutineScope) {
        val callback = this.action ?: return
        callback.invoke(this.name)
    }
}
