/*
 * Coroutine block that removes expired playlist URLs from the downloads data store, using the
 * manager's app context.
 */
package app.audiobook.download

import downloads.DownloadsDataStore
import kotlinx.coroutines.CoroutineScope

class AppContextJob(private val service: AudioDownloadManager) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        DownloadsDataStore.removeExpiredPlaylistUrls(service.appContext)
    }
}
