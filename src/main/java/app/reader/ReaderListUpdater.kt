/*
 * Coroutine body that runs ReaderViewModel.filterOverlappingRects on the captured items as a
 * two-state machine. create builds a fresh instance per start. Label 0 is the first run and label
 * 1 the resumption after the call suspends.
 */
package app.reader

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class ReaderListUpdater(private val viewModel: ReaderViewModel, private val items: List<*>, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ReaderListUpdater(viewModel, items, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ReaderListUpdater).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                androidx.datastore.preferences.protobuf.k0_2.w0(result)
                // label is set before the call, so a resume after suspension enters state 1
                // instead of running the filter again.
                label = 1
                if (ReaderViewModel.filterOverlappingRects(viewModel, items, this) === suspended) {
                    return suspended
                }
            }
            1 -> androidx.datastore.preferences.protobuf.k0_2.w0(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
