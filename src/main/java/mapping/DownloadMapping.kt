package mapping

import androidx.media3.exoplayer.offline.Download
import com.dorbelia.core.models.AudioBookDownloadStatus
import com.dorbelia.core.models.DownloadState

/** A Media3 download state (Download.STATE_*) as the app's DownloadState. */
fun downloadState(state: Int): DownloadState = when (state) {
    Download.STATE_QUEUED, Download.STATE_RESTARTING -> DownloadState.Waiting
    Download.STATE_STOPPED -> DownloadState.Paused
    Download.STATE_DOWNLOADING -> DownloadState.Downloading
    Download.STATE_COMPLETED -> DownloadState.Finished
    Download.STATE_FAILED -> DownloadState.Error
    Download.STATE_REMOVING -> DownloadState.Cancelled
    else -> DownloadState.NotStarted
}

/** The download's status under [materialId]: its state and percent downloaded (0 to 100). */
fun Download.toAudioBookDownloadStatus(materialId: String): AudioBookDownloadStatus {
    // percentDownloaded is C.PERCENTAGE_UNSET (-1) before the length is known.
    val percent = if (state == Download.STATE_COMPLETED) 100.0 else percentDownloaded.coerceAtLeast(0f).toDouble()
    return AudioBookDownloadStatus(materialId, downloadState(state), percent)
}

fun z3.c.toAudioBookDownloadStatus(materialId: String): AudioBookDownloadStatus =
    download.toAudioBookDownloadStatus(materialId)

fun toStatus(download: z3.c, materialId: String): AudioBookDownloadStatus =
    download.toAudioBookDownloadStatus(materialId)
