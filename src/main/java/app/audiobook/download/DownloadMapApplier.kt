package app.audiobook.download

import com.dorbelia.core.models.AudioBookDownloadStatus
import kotlinx.coroutines.CoroutineScope

/** DownloadMapLoader's step on the main thread: the loaded downloads become the manager's status map. */
class DownloadMapApplier(private val service: AudioDownloadManager, private val downloads: Map<String, AudioBookDownloadStatus>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.statusFlow.value = downloads
    }
}
