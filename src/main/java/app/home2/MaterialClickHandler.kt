package app.home2

import androidx.compose.runtime.MutableState
import app.home.HomeViewModel
import com.dorbelia.core.models.ICheckoutBook
import kotlinx.coroutines.CoroutineScope

/**
 * Forwards a clicked book to [onMaterialClick] together with the screen state.
 *
 * @param viewModel ViewModel of the Home screen.
 * @param scope CoroutineScope of the Home screen.
 * @param onBookClick Callback passed on to [onMaterialClick].
 * @param highlightState State passed on to [onMaterialClick].
 * @param selectedBook Mutable state passed on to [onMaterialClick].
 * @param variant Handling mode; every value leads to the same call.
 */
internal class MaterialClickHandler(
    private val viewModel: HomeViewModel,
    private val scope: CoroutineScope,
    private val onBookClick: (ICheckoutBook) -> Unit,
    private val highlightState: MutableState<Any?>,
    private val selectedBook: MutableState<Any?>,
    private val variant: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // Both branches cast and make the same call, so variant has no effect on the result.
        when (variant) {
            0 -> {
                // Anything other than an ICheckoutBook, null included, makes this cast throw
                // before the click is forwarded.
                val book = p1 as ICheckoutBook
                startBookDownload(viewModel, scope, onBookClick, highlightState as MutableState<Boolean>, selectedBook as MutableState<ErrorState?>, book)
            }
            else -> {
                val book = p1 as ICheckoutBook
                startBookDownload(viewModel, scope, onBookClick, highlightState as MutableState<Boolean>, selectedBook as MutableState<ErrorState?>, book)
            }
        }
    }
}
