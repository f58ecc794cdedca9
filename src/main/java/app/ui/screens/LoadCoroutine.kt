/*
 * Runs one suspending Store.load as a two-argument suspend lambda. invoke ignores its value
 * argument, builds a fresh copy with create and starts it. invokeSuspend then steps through states
 * 0 and 1.
 */
package app.ui.screens

import app.ui.gestures.Priority
import app.ui.state.LoadCoroutineBlock
import app.ui.state.Store
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend lambda that runs [Store.load] for [block] with the default priority.
 */
class LoadCoroutine(
    val store: Store,
    val block: Any?,
    completion: Continuation<Unit>,
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Unit>, Any?> {

    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                // State moves to 1 before load, so a suspended call resumes into branch 1, which
                // rethrows any failure. A resume with any other label throws.
                label = 1
                val store = this.store
                if (store.load(
                        id = block,
                        state = Priority.Default,
                        identity = LoadCoroutineBlock(store, null),
                        this,
                    ) === suspended
                ) {
                    return suspended
                }
            }
            1 -> ResultKt.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun invoke(p1: Any?, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as LoadCoroutine).invokeSuspend(Unit)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        LoadCoroutine(store, block, completion as Continuation<Unit>)
}
