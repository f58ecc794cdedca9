package app.audiobook.download

import com.dorbelia.core.models.AudioBookDownloadStatus

/** Audiobook downloads as the players use them. */
interface DownloadStatusProvider {
    /** Queues the HLS stream at [url] for offline listening under [materialId]. */
    fun startDownload(url: String, materialId: String)

    /** A local URI to play [materialId] from, or null to stream [remoteUrl]. */
    suspend fun fetchCachedUri(materialId: String, remoteUrl: String): String?

    fun getStatus(materialId: String): AudioBookDownloadStatus?
}
