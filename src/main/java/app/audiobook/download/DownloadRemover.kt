/*
 * Coroutine block that passes the a field and the text of the b field of download.a, with the
 * manager's app context, to saveDownloadUri in the downloads data store.
 */
package app.audiobook.download

import downloads.DownloadsDataStore
import kotlinx.coroutines.CoroutineScope

class DownloadRemover(
    service: AudioDownloadManager,
    download: z3.c
) : suspend (CoroutineScope) -> Unit {

    private var service: AudioDownloadManager
    private var download: z3.c

    init {
        this.service = service
        this.download = download
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val request = download.a
        DownloadsDataStore.saveDownloadUri(
            service.appContext,
            request.a,
            request.b.toString()
        )
    }
}
