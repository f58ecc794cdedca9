/*
 * Runs a two-state suspend lambda that calls block with flow, passing itself as the continuation,
 * and on resumption returns the value it was resumed with. create binds a fresh copy to a new
 * completion, and invoke starts that copy from state 0, so each call gets its own state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.screens

import Tc.g_2 as ResourceCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class CollectSuspendLambda(
    val block: (ResourceCallback, Continuation<Any?>) -> Any?,
    val flow: ResourceCallback,
    completion: Continuation<Any?>?
) :
    SuspendLambda(
        1, completion
    ), (Continuation<Any?>) -> Any? {
    /**
     * Resume point: 0 before the first run, 1 once block has been called; any other value is
     * rejected with IllegalStateException.
     */
    var state = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return CollectSuspendLambda(
            block,
            flow,
            completion as Continuation<Any?>
        )
    }

    override fun invoke(completion: Continuation<Any?>): Any? {
        return (create(completion) as CollectSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (this.state) {
            0 -> {
                androidx.datastore.preferences.protobuf.k0_2.w0(result.getOrThrow())
                // Set before calling block so that a resume after suspension lands in branch 1
                // instead of running block a second time.
                this.state = 1
                val invoke = block.invoke(flow, this)
                if (invoke === coroutineSuspended) {
                    return coroutineSuspended
                }
                return invoke
            }

            1 -> {
                androidx.datastore.preferences.protobuf.k0_2.w0(result.getOrThrow())
            }

            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // Only branch 1 reaches here, so the caller gets the resumed value, or the failure is
        // rethrown by getOrThrow.
        return result.getOrThrow()
    }
}
