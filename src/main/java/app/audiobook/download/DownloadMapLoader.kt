/*
 * Coroutine block that ensures the downloader exists, reads a map of download statuses from a
 * SwitchSupplier, and applies it on the main dispatcher; cancelIfAnyPending runs with the same map
 * only after that main-thread step returns.
 */
package app.audiobook.download

import app.ui.screens.SwitchSupplier
import com.dorbelia.core.models.AudioBookDownloadStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadMapLoader(private val service: AudioDownloadManager) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val supplier = SwitchSupplier(service, 24)
        service.ensureDownloaderInitialized()
        val downloads = supplier.invoke() as Map<String, AudioBookDownloadStatus>
        withContext(Dispatchers.Main, DownloadMapApplier(service, downloads))
        service.cancelIfAnyPending(downloads)
    }
}
