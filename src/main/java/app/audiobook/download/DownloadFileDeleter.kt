/*
 * Coroutine block that removes the stored downloaded-audio URI for one download id from the
 * downloads data store, using that id and the manager's app context.
 */
package app.audiobook.download

import downloads.DownloadsDataStore
import kotlinx.coroutines.CoroutineScope

class DownloadFileDeleter(
    service: AudioDownloadManager,
    downloadId: String
) : suspend (CoroutineScope) -> Unit {

    private var service: AudioDownloadManager
    private var downloadId: String

    init {
        this.service = service
        this.downloadId = downloadId
    }

    override suspend fun invoke(scope: CoroutineScope) {
        DownloadsDataStore.removeDownloadedAudioUri(service.appContext, downloadId)
    }
}
