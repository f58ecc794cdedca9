package app.modules.library.offlineshelf

import androidx.lifecycle.ViewModel
import com.dorbelia.core.utils.PrepareBookUtil
import com.dorbelia.library.models.LoanCheckout
import com.dorbelia.library.repositories.ConnectionStateRepository
import com.dorbelia.library.repositories.LoanRepository
import io.reactivex.Observable

/** The offline shelf's loans, whether they are still loading, and the connection state. */
class OfflineBookShelfViewModel(
    private val loanRepository: LoanRepository,
    private val prepareBookUtil: PrepareBookUtil,
    private val connectionStateRepository: ConnectionStateRepository
) : ViewModel() {
    private val outputs = Outputs()

    fun outputs() = outputs

    inner class Outputs {
        private val loans: Observable<List<LoanCheckout>> = loanRepository.loans().replay(1).refCount()

        fun loanCheckouts(): Observable<List<LoanCheckout>> = loans

        /** True until the loans have come in. */
        fun processing(): Observable<Boolean> = loans.map { false }.startWith(true).distinctUntilChanged()

        fun connectionState(): Observable<Boolean> = connectionStateRepository.isConnected

        fun isDownloaded(checkout: LoanCheckout): Boolean = prepareBookUtil.isLoanDownloaded(checkout)
    }
}
