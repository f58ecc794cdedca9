// Stand-in for Media3 DownloadManager.Listener under its obfuscated name z3.f_2: the real callbacks hand on to a..f.
package z3

import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.scheduler.Requirements

interface f_2 : DownloadManager.Listener {
    /** A download changed state or progress. */
    fun a(downloadManager: h_2, download: c, exception: Exception?)

    /** The manager finished initializing. */
    fun b()

    /** Downloads were paused or resumed. */
    fun c()

    /** The requirements state changed. */
    fun d()

    /** Waiting for requirements started or ended. */
    fun e(downloadManager: h_2, value: Boolean)

    /** The manager became idle. */
    fun f(downloadManager: h_2)

    override fun onDownloadChanged(downloadManager: DownloadManager, download: Download, finalException: Exception?) =
        a(downloadManager, c(download), finalException)

    override fun onInitialized(downloadManager: DownloadManager) = b()

    override fun onDownloadsPausedChanged(downloadManager: DownloadManager, downloadsPaused: Boolean) = c()

    override fun onRequirementsStateChanged(downloadManager: DownloadManager, requirements: Requirements, notMetRequirements: Int) = d()

    override fun onWaitingForRequirementsChanged(downloadManager: DownloadManager, waitingForRequirements: Boolean) =
        e(downloadManager, waitingForRequirements)

    override fun onIdle(downloadManager: DownloadManager) = f(downloadManager)
}
