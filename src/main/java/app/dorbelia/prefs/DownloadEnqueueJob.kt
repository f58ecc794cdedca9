/*
 * Builds a hidden system download request for a loan's file, puts it in the download queue, and
 * hands the returned id to the repository's tracking. Tracking gets callbacks that report to the
 * emitter. If building, queueing or tracking throws, the exception goes to the emitter as an
 * error.
 */
package app.dorbelia.prefs

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import app.ui.support.UiUtils
import com.dorbelia.core.models.EbookDownloadStatus
import com.dorbelia.core.models.ILoan
import java.io.File

class DownloadEnqueueJob(
    private val url: String,
    private val repository: EbookDownloadManager,
    private val fileName: String,
    private val loan: ILoan,
    private val file: File,
    private val callback: io.reactivex.rxjava3.core.ObservableEmitter<EbookDownloadStatus>,
) {
    /**
     * A failure goes to the callback first, and to UiUtils.deliverRxError only when callback.tryOnError
     * returns false.
     */
    suspend fun run() {
        try {
            // The file is saved in the app's own external-files Downloads directory under
            // fileName, not in the shared public folder.
            val request = DownloadManager.Request(Uri.parse(url)).apply {
                setDestinationInExternalFilesDir(
                    repository.context,
                    Environment.DIRECTORY_DOWNLOADS,
                    fileName,
                )
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
                setVisibleInDownloadsUi(false)
                setTitle(loan.materialId)
                // Only an explicit true limits the download to Wi-Fi. False or null keeps the
                // default network types.
                if (repository.context.getWifiDownloadOnlySetting() == true) {
                    setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI)
                }
            }

            // The system assigns this id. From here on it is the only link between the queued
            // request and the tracking below.
            val downloadId = repository.systemDownloadManager.value.enqueue(request)
            // Updates go through clickCallback and errors through printableCallback, and both wrap
            // the same emitter.
            repository.trackDownload(
                downloadId = downloadId,
                filePath = file.toURI().toString(),
                materialId = loan.materialId,
                updateCallback = clickCallback(callback),
                errorCallback = printableCallback(callback),
            )
        } catch (throwable: Exception) {
            throwable.printStackTrace()
            if (!callback.tryOnError(throwable)) {
                UiUtils.deliverRxError(throwable)
            }
        }
    }
}
