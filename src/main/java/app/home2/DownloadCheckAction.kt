/*
 * Handles a tap on a checked-out book as a suspending function of a coroutine scope. Audiobooks,
 * EvmeRia items and finished downloads go straight to onReady. Any other loan is checked through
 * the view model's connection repository, and startDownload is called only when that check returns
 * true. Exceptions are logged, set errorState to the generic error and reset the download tracker.
 */
package app.home2

import android.util.Log
import androidx.compose.runtime.MutableState
import app.home.LoansViewModel
import app.dorbelia.prefs.AppLogger
import app.tasks.ViewModelTaskCallback
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.DownloadState
import com.dorbelia.core.models.DownloadStatus
import com.dorbelia.core.models.ICheckoutBook
import com.dorbelia.core.models.ILoan
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

// Opens a book that is ready, otherwise starts its download when the loan may be downloaded.
class DownloadCheckAction(
    val book: ICheckoutBook,
    val onReady: (ICheckoutBook) -> Unit,
    val status: DownloadStatus?,
    val enabledState: MutableState<Boolean>,
    val viewModel: LoansViewModel,
    val errorState: MutableState<ErrorState?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = this.viewModel
        val item = this.book
        val type = item.type
        // These two types never go through the download check, whatever their download status is.
        if (type == BookType.Audiobook || item.type == BookType.EvmeRia) {
            this.onReady(item)
            return
        }
        if (status?.state == DownloadState.Finished) {
            this.onReady(item)
            return
        }
        // A disabled action or an item that is not an ILoan ends here with no effect, because
        // startDownload takes an ILoan.
        if (!this.enabledState.value || item !is ILoan) {
            return
        }
        // A download that is already Waiting is not requested a second time.
        if (status?.state == DownloadState.Waiting) {
            return
        }
        try {
            // The material-state task is continued through ViewModelTaskCallback before await
            // suspends. A false result is only logged.
            val booleanValue: Boolean = vm.connectionStateRepository.fetchMaterialState(item.materialId)
                .continueWith(ViewModelTaskCallback(vm, 20))
                .await()
            if (booleanValue) {
                vm.startDownload(item as ILoan)
                return
            }
            Log.d("Home", "canDownload=$booleanValue")
        } catch (e: Exception) {
            // An exception from the repository task or from startDownload leads here.
            AppLogger.logException("HomeScreen", e)
            this.errorState.value = ErrorState.SomethingWenWrong
            vm.downloadTracker.reset()
        }
    }
}
