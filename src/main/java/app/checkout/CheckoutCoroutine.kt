package app.checkout

import com.dorbelia.core.models.EvmeRiaCheckout
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Finishing a paper book that can't be read any more, as app.ui.screens.ActionTask kind 11 launches it: [finishBook] (a
 * suspend reference called with the checkout and the continuation) finishes [checkout], then [onClose] closes the screen,
 * as app.ui.util.AppHelpers.EvmeRiaScreen's finish button does.
 */
class CheckoutCoroutine(
    private val finishBook: Function2<Any?, Any?, Any?>,
    private val checkout: EvmeRiaCheckout,
    private val onClose: Function0<*>,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        suspendCoroutineUninterceptedOrReturn<Any?> { finishBook(checkout, it) }
        onClose()
    }
}
