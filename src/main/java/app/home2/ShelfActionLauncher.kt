package app.home2

import app.home.HomeViewModel
import com.dorbelia.core.models.ICheckoutBook
import com.dorbelia.core.models.ReservationType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches loan operations of the view model as coroutines.
 *
 * @param scope CoroutineScope for launching the suspend operation.
 * @param viewModel ViewModel whose loan handler performs the operation.
 * @param variant Operation mode:
 *   - 0 — handles a checkout book; on success refreshes "my_loans_source"
 *   - any other value — handles a loan by its id
 */
internal class ShelfActionLauncher(
    private val scope: CoroutineScope,
    private val viewModel: HomeViewModel,
    private val variant: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                // The cast runs before launching, so a wrong argument throws at the call site
                // rather than inside the coroutine.
                val book = p1 as ICheckoutBook
                scope.launch {
                    val success = viewModel.loanActions.returnLoan(book)
                    // Loans are refreshed only after a successful checkout. A failure leaves the
                    // source as it was.
                    if (success) {
                        viewModel.pagingSources.refresh("my_loans_source")
                    }
                }
            }
            else -> {
                val cardId = p1 as String
                scope.launch {
                    viewModel.loanActions.renewLoan(cardId)
                }
            }
        }
    }
}

/**
 * Launches a reservation of [id] with [type] through the view model's loan handler.
 */
internal fun launchReservation(
    scope: CoroutineScope,
    viewModel: HomeViewModel,
    id: String,
    type: ReservationType,
) {
    // Returns at once. The reservation's result is not checked and nothing is refreshed here.
    scope.launch {
        viewModel.loanActions.removeReservation(id, type)
    }
}
