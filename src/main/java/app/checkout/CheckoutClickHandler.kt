package app.checkout

import com.dorbelia.core.models.ICheckoutBook
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The player bar's click: opens the book through [onClick] while the view model (LoginViewModel) still lives. */
class CheckoutClickHandler(
    private val viewModel: WeakReference<*>,
    private val scope: CoroutineScope,
    private val onClick: (ICheckoutBook) -> Unit,
) : (ICheckoutBook) -> Unit {
    override fun invoke(book: ICheckoutBook) {
        viewModel.get() ?: return
        scope.launch { onClick(book) }
    }
}
