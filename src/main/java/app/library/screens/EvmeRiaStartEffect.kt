package app.library.screens

import app.evmeria.EvmeRiaViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The paper book screen's start effect: no reading session's clock runs while a book is being chosen. */
class EvmeRiaStartEffect(private val viewModel: EvmeRiaViewModel, completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        this::run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun run() {
        viewModel.countdownTimer.cancel()
    }
}
