/*
 * Resumes tracking of a download that already exists. It takes the id from a known status and
 * registers it with the repository, together with the loan's material id and the file's location.
 * Progress reports run in the given scope, and errors go to the emitter.
 */
package app.dorbelia.prefs

import com.dorbelia.core.models.EbookDownloadStatus
import com.dorbelia.core.models.ILoan
import kotlinx.coroutines.CoroutineScope
import java.io.File

class DownloadStatusReporter(
    private val status: EbookDownloadStatus,
    private val loan: ILoan,
    private val file: File,
    private val repository: EbookDownloadManager,
    private val callback: io.reactivex.rxjava3.core.ObservableEmitter<EbookDownloadStatus>,
) {
    suspend fun report(scope: CoroutineScope) {
        status.id.let {
             repository.trackDownload(
                downloadId = it,
                filePath = file.toURI().toString(),
                materialId = loan.materialId,
                updateCallback = progressCallback(callback, scope),
                errorCallback = callback.bindToReceiver(),
            )
         }
    }
}
