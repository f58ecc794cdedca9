package app.audio

import app.audiobook.download.AudioDownloadManager
import com.dorbelia.core.models.AudioBookDownloadStatus

/** Audiobook downloads as the reader starts, checks and removes them, over the process's AudioDownloadManager. */
class AudioDownloader(private val manager: AudioDownloadManager) {

    fun getDownloadStatus(materialId: String): AudioBookDownloadStatus? = manager.getStatus(materialId)

    /** Queues the HLS stream at [playlistUrl] for offline listening. */
    fun download(playlistUrl: String, materialId: String) = manager.startDownload(playlistUrl, materialId)

    /** Removes the downloaded copy of [materialId]. */
    fun removeDownload(materialId: String) = manager.removeDownload(materialId)

    companion object {
        @JvmStatic
        fun getInstance(): AudioDownloader = AudioDownloader(AudioDownloadManager.getInstance())
    }
}
