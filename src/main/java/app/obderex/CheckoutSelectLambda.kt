package app.obderex

import androidx.compose.runtime.MutableState
import app.ui.state.BookDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A tap on a checkout of the paper-book overview (checkoutScreenContent): the checkout becomes the
 * selection, the pending one is cleared, and the sheet of [store] opens in [scope] to show it.
 * [checkoutsState] and [onCheckoutChange] are the list and callback the overview carries.
 */
class CheckoutSelectLambda(
    private val scope: CoroutineScope,
    private val onCheckoutChange: (Any?) -> Unit,
    private val checkoutsState: MutableState<List<Any?>>,
    private val selectionState: MutableState<Any?>,
    private val pendingState: MutableState<Any?>,
    private val store: BookDataStore,
) : (Any?) -> Unit {
    override fun invoke(checkout: Any?) {
        selectionState.value = checkout
        pendingState.value = null
        scope.launch { store.state.show() }
    }
}
