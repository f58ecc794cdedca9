package downloads

import android.app.DownloadManager
import android.net.Uri
import app.dorbelia.prefs.EbookDownloadManager
import com.dorbelia.core.models.DownloadState
import com.dorbelia.core.models.EbookDownloadStatus
import com.dorbelia.core.models.ILoan
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import java.io.File
import kotlinx.coroutines.launch

/**
 * EbookDownloadManager.download: enqueues the loan's book with the system DownloadManager into the
 * book's file (named by buildFileName) and emits its status on each poll until it ends; a retry
 * first removes the earlier download of the same book. Disposing stops the polling.
 */
class LoanDownloadOnSubscribe(
    private val isRetry: Boolean,
    private val manager: EbookDownloadManager,
    private val loan: ILoan,
    private val url: String,
) : ObservableOnSubscribe<EbookDownloadStatus> {
    override fun subscribe(emitter: ObservableEmitter<EbookDownloadStatus>) {
        if (isRetry) manager.findDownload(loan.materialId)?.let { manager.downloadManager.remove(it.id) }
        val file = File(manager.ensureTypeDir(loan.type), manager.buildFileName(loan.materialId, loan.uid, loan.type))
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(loan.materialId)
            .setDestinationUri(Uri.fromFile(file))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
        val downloadId = manager.downloadManager.enqueue(request)
        val job = manager.launch {
            manager.trackDownload(downloadId, loan.materialId, file.toURI().toString(), { !emitter.isDisposed }) { status ->
                emitter.onNext(status)
                if (status.state == DownloadState.Finished || status.state == DownloadState.Error || status.state == DownloadState.Cancelled) {
                    emitter.onComplete()
                }
            }
        }
        emitter.setCancellable { job.cancel() }
    }
}
