/*
 * Handles each value from the collected flow as the new materialPrefix, cancelling the monitor job
 * if the value changed. It then loads the status map, swaps it into statusFlow and calls
 * cancelIfAnyPending. Cancellation is rethrown so collectLatest can stop it, and other errors go
 * to the dispatcher.
 */
package app.audiobook.download

import app.ui.screens.SwitchSupplier
import com.dorbelia.core.models.AudioBookDownloadStatus
import kotlinx.coroutines.CancellationException

class UserIdCollector(private val service: AudioDownloadManager) : suspend (String) -> Unit {

    override suspend fun invoke(value: String) {
        try {
            if (service.materialPrefix != value) {
                service.monitorJob?.cancel(null)
            }
            service.materialPrefix = value
            val supplier = SwitchSupplier(service, 24)
            service.ensureDownloaderInitialized()
            val map = supplier.invoke() as Map<String, AudioBookDownloadStatus>
            // Retries until compareAndSet succeeds, so the whole map replaces whatever value is
            // current, even one written concurrently.
            do {
                val expect = service.statusFlow.value
            } while (!service.statusFlow.compareAndSet(expect, map))

            service.cancelIfAnyPending(map)

        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            service.dispatcher.invoke("AudioBookDownloadService.currentUserIdFlow", e)
        }
    }
}
