/*
 * Coroutine block that clears the downloads data store for the manager's app context.
 */
package app.audiobook.download

import downloads.DownloadsDataStore
import kotlinx.coroutines.CoroutineScope

class StorageResetJob(private val service: AudioDownloadManager) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        DownloadsDataStore.clearDataStore(service.appContext)
    }
}
