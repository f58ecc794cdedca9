package app.ui.screens

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The form's submit button: hands [text]'s value to [onSubmit] (a suspend call) while [isBusy],
 * puts the names it gives back in [selectedItems] and turns [pagerState] to the result page; a
 * failed call leaves the form through [onClick].
 */
class SubmitAction(
    private val scope: CoroutineScope,
    private val onSubmit: Function2<*, *, *>,
    private val pagerState: PagerState,
    private val onClick: () -> Unit,
    private val isBusy: MutableState<Boolean>,
    private val text: MutableState<String>,
    private val selectedItems: MutableState<List<String>>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        scope.launch {
            isBusy.value = true
            try {
                val result = (onSubmit as suspend (String) -> Any?)(text.value.trim())
                selectedItems.value = (result as? List<*>)?.map { it.toString() } ?: listOfNotNull(result?.toString())
                pagerState.animateScrollToPage(1)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onClick()
            } finally {
                isBusy.value = false
            }
        }
    }
}
