package app.elridex

import android.util.Log
import app.ui.screens.LambdaDispatcher
import app.viewmodel.subscribe
import com.dorbelia.core.models.DownloadState
import com.dorbelia.core.models.DownloadStatus
import com.dorbelia.core.models.ILoan

/** Requests the signed e-book link for [loan] and subscribes to its download, passing
 *  [onComplete] on. On any failure the error is logged and an Error [DownloadStatus] is
 *  set into downloadStatusState. */
class DownloadLoanAction(
    private val viewModel: ElriDexViewModel,
    private val loan: ILoan,
    private val onComplete: () -> Unit,
) {
    suspend operator fun invoke() {
        // Throwable also covers cancellation of this coroutine, which then ends in an Error status
        // too.
        try {
            val signedLink = viewModel.loanRepository.requestEbookLink(viewModel.context, loan.materialId).signedLink
            // An empty link takes the same logging and Error path as a failed request.
            if (signedLink.isEmpty()) throw Exception("requestEbookLink signedLink is empty")
            viewModel.subscribe(
                Rb.u_2(viewModel.bbDownloadManager.download(signedLink, loan), BookListCombiners.FILTER_FAVORITE_GROUPS, 1),
                null,
                LambdaDispatcher(viewModel, onComplete, 4),
                3,
            )
        } catch (e: Throwable) {
            val tag = viewModel.tag
            val msg = e.message
            // A null message leaves only the prefix in the log.
            Log.e(tag, "downloadLoan err ${msg ?: ""}")
            // The Error status carries materialId, so it is tied to this loan's book.
            viewModel.downloadStatusState.setValue(DownloadStatus(loan.materialId, DownloadState.Error))
        }
    }
}
