package app.home2

import androidx.compose.runtime.MutableState
import app.group.CheckoutStatus
import app.home.LoansViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Returns the loaned book held in [bookResult]. On failure it shows the generic error.
 * [resultState] is set to [CheckoutStatus.Finished] either way.
 */
class CheckoutBookLambda(
    private val viewModel: LoansViewModel,
    private val bookResult: Pair<*, *>,
    private val errorState: MutableState<ErrorState?>,
    private val loadingState: MutableState<Boolean>,
    private val resultState: MutableState<CheckoutStatus>,
) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    try {
      val callback = viewModel.loanActions
      // If the pair's second value is not an ICheckoutBook, the ClassCastException lands in the
      // catch and is handled like a failed return.
      val loanRequest = (bookResult.second as com.dorbelia.core.models.ICheckoutBook)
      callback.returnLoan(loanRequest)
    } catch (e: Exception) {
      val newError = ErrorState.SomethingWenWrong
      errorState.value = newError
      loadingState.value = true
    } finally {
      // This runs after success, failure and cancellation alike, so the status is set back on
      // every outcome.
      val finalStatus = CheckoutStatus.Finished
      resultState.value = finalStatus
    }
  }
}
