/*
 * Listener that copies download changes into the service's statusFlow, whose keys are ids with the
 * material prefix stripped. Callback a first reports any exception through the service dispatcher
 * and still goes on to branch on the download's b code. For 2 it stops monitoring. For 5 it
 * removes the entry. Code 3 and every other code store a freshly mapped status, and 3 also
 * launches a DownloadRemover. All the other callbacks do nothing.
 */
package app.audiobook.download

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mapping.toStatus

class DownloadStatusListener(private val service: AudioDownloadManager) : z3.f_2 {

    override fun a(downloadManager: z3.h_2, download: z3.c, exception: Exception?) {
        val request = download.a
        if (exception != null) {
            service.dispatcher.invoke("AudioBookDownloadService.download[${request.a}]", exception)
        }
        when (download.b) {
            2 -> {
                service.stopMonitoring()
            }
            3 -> {
                // Codes 3, 5 and the rest skip ids without the current material prefix, so only
                // this prefix's downloads reach the map.
                if (!service.hasMaterialPrefix(request.a)) return
                val downloadIdClean = AudioDownloadManager.stripPrefix(request.a)
                service.statusFlow.update { it + (downloadIdClean to toStatus(download, downloadIdClean)) }
                service.scope.launch(block = DownloadRemover(service, download))
            }
            5 -> {
                if (!service.hasMaterialPrefix(request.a)) return
                service.statusFlow.update { it - AudioDownloadManager.stripPrefix(request.a) }
            }
            else -> {
                if (!service.hasMaterialPrefix(request.a)) return
                val downloadIdClean = AudioDownloadManager.stripPrefix(request.a)
                service.statusFlow.update { it + (downloadIdClean to toStatus(download, downloadIdClean)) }
            }
        }
    }

    override fun b() {}

    override fun c() {}

    override fun d() {}

    override fun e(downloadManager: z3.h_2, value: Boolean) {}

    override fun f(downloadManager: z3.h_2) {}
}
