/*
 * Wraps one suspending refresh call on [repo] as a two-state machine. invoke builds a fresh copy
 * through create and starts it. invokeSuspend makes the call in state 0 and finishes in state 1.
 */
package app.main

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend lambda: `{ repo.refreshEmailVerification(forceRefresh = true) }`.
 * Captured arg: [repo].
 */
internal class RefreshCoroutine2(
    val repo: LibraryRepository,
    completion: Continuation<Unit>,
) : SuspendLambda(1, completion as Continuation<Any?>), Function1<Continuation<Unit>, Any?> {

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                // label becomes 1 before the call, so if the call suspends, the resume enters
                // branch 1. That branch only rethrows a failure, then returns Unit.
                label = 1
                if (repo.refreshEmailVerification(forceRefresh = true, continuation = this) === suspended)
                    return suspended
            }
            1 -> ResultKt.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun invoke(p1: Continuation<Unit>): Any? = (create(p1) as RefreshCoroutine2).invokeSuspend(Result.success(Unit))

    override fun create(completion: Continuation<*>): Continuation<Unit> =
        RefreshCoroutine2(repo, completion as Continuation<Unit>)
}
