/*
 * Reports whether a material's loan has a finished audio download, and as a side effect publishes
 * any loan it finds to the view model's loanFlow.
 */
package app.reader

import app.audiobook.download.AudioDownloadManager
import kotlinx.coroutines.rx3.awaitFirst
import com.dorbelia.core.models.DownloadState

internal class DownloadedCheck(private val viewModel: ReaderViewModel, private val materialId: String) {
    suspend operator fun invoke(): Boolean {
        // Only the first emission of the loan observable is used, and having no loan yields false.
        val loan = viewModel.loanRepository.observeLoanForMaterial(materialId).awaitFirst().value
        var downloadStatus = false
        if (loan != null) {
            viewModel.loanFlow.value = loan
            val statusMessage = AudioDownloadManager.getInstance().getStatus(loan.materialId)
            if (statusMessage?.state == DownloadState.Finished) {
                downloadStatus = true
            }
        }
        return downloadStatus
    }
}
