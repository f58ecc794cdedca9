/*
 * Passes the repository's updates and a ToggleStateCoroutine built around query to
 * FlowSupport.collectWith, as a two-state suspend lambda that takes a CoroutineScope. invoke makes
 * a fresh copy through create and runs it from state 0. If collectWith suspends, the caller gets
 * the suspension marker, and the later resume finishes in state 1 with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.screens

import androidx.compose.runtime.MutableState
import flows.FlowSupport
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import sources.Repository

internal class CollectingSuspendLambda(
    val repository: Repository,
    val query: MutableState<*>,
    repeatable: Continuation<Any?>?
) :
    SuspendLambda(
        2, repeatable
    ), (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Resume point: 0 for a fresh run, 1 after collectWith has been called; any other value throws
     * IllegalStateException.
     */
    var state = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(
        any: Any?,
        subCoroutineScope: Continuation<*>
    ): Continuation<Unit> {
        return CollectingSuspendLambda(
            repository,
            query,
            subCoroutineScope as Continuation<Any?>
        )
    }

    override fun invoke(any: CoroutineScope, subCoroutineScope: Continuation<Unit>): Any? {
        return (create(any, subCoroutineScope) as CollectingSuspendLambda).invokeSuspend(
            Result.success(Unit)
        )
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                androidx.datastore.preferences.protobuf.k0_2.w0(result.getOrThrow())
                val buildFlow = this@CollectingSuspendLambda.repository.updates
                // The null second argument leaves the toggle coroutine without a completion of its
                // own; only query is shared with it.
                val toggleStateCoroutine = ToggleStateCoroutine(
                    query,
                    null
                )
                // Advanced before collectWith so that a resume after suspension goes straight to
                // the Unit result and does not start collecting again.
                this.state = 1
                if (FlowSupport.collectWith(
                        buildFlow,
                        toggleStateCoroutine,
                        this
                    ) === coroutineSuspended
                ) {
                    return coroutineSuspended
                }
            }

            1 -> {
                androidx.datastore.preferences.protobuf.k0_2.w0(result.getOrThrow())
            }

            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // Reached both when collectWith returns without suspending and after a resume in state 1,
        // so the result is Unit either way.
        return Unit
    }
}
