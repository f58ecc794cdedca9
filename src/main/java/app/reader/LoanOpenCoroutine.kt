/*
 * Opens a loan in the reader once the session step has run. If a loan is already current, the
 * requested loan equals the view model's loan and an engine is bound, it only reapplies the
 * current reader settings. Otherwise it makes the loan current, sends its id under the function
 * name LoanManager-update_last_opened, and writes its title into the UI state.
 */
package app.reader

import com.dorbelia.core.models.Loan
import com.dorbelia.core.models.ReaderSettingsV2
import loans.LoanRepository
import state.updateReaderSettings

class LoanOpenCoroutine(
    private val viewModel: ReaderViewModel,
    private val loan: Loan
) {
    suspend fun run() {
        // Await the filtered session state before opening the loan
        val sessionState = this.viewModel.session.state.k(SessionFilters.READY)
        Nc.d_2.y(Rb.A_2(sessionState, 3))
        val prevLoan = this.viewModel.currentLoan
        val currentLoan = this.loan

        // This is true only when some loan is already current and the requested loan equals
        // viewModel.loan, which is not compared with prevLoan. A null currentLoan gives false.
        val isSameLoan = prevLoan?.let { _ -> currentLoan == (this.viewModel.loan) } == true
        val hasEngine = this.viewModel.boundEngine != null
        if (isSameLoan && hasEngine) {
            (this.viewModel.settingsState.value as ReaderSettingsV2?)?.let {
                this.viewModel.applySettings(it)
            }
        } else {
            this.viewModel.currentLoan = currentLoan
            val loanId: String = currentLoan.id
            val loanRepository = this.viewModel.loanRepository as LoanRepository
            val params = mapOf("id" to loanId)
            loanRepository.api.functions.b("LoanManager-update_last_opened").K(params)
            val currentLoanTitle = currentLoan.title
            updateReaderSettings(this.viewModel.uiState, currentBookTitle = currentLoanTitle)
        }
    }
}
