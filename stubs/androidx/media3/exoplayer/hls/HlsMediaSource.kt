// Stand-in for Media3 HlsMediaSource (media3-exoplayer-hls is not served): reads the playlist and plays its segments in order.
package androidx.media3.exoplayer.hls

import androidx.media3.common.MediaItem
import androidx.media3.common.util.UriUtil
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSourceInputStream
import androidx.media3.datasource.DataSpec
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParser
import androidx.media3.datasource.TransferListener
import androidx.media3.exoplayer.source.BaseMediaSource
import androidx.media3.exoplayer.source.ConcatenatingMediaSource2
import androidx.media3.exoplayer.source.MediaPeriod
import androidx.media3.exoplayer.upstream.Allocator
import java.io.IOException
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy

class HlsMediaSource private constructor() {
    class Factory(private val dataSourceFactory: DataSource.Factory) : MediaSource.Factory {
        private val progressive = ProgressiveMediaSource.Factory(dataSourceFactory)

        override fun setDrmSessionManagerProvider(provider: DrmSessionManagerProvider) = apply { progressive.setDrmSessionManagerProvider(provider) }

        override fun setLoadErrorHandlingPolicy(policy: LoadErrorHandlingPolicy) = apply { progressive.setLoadErrorHandlingPolicy(policy) }

        override fun getSupportedTypes(): IntArray = intArrayOf(androidx.media3.common.C.CONTENT_TYPE_HLS)

        /** The segments of the item's media playlist (the first variant of a multivariant one), one after another. */
        override fun createMediaSource(mediaItem: MediaItem): MediaSource {
            var uri = mediaItem.localConfiguration?.uri ?: throw IllegalArgumentException("MediaItem has no uri")
            val parser = HlsPlaylistParser()
            while (true) {
                val playlist = try {
                    DataSourceInputStream(dataSourceFactory.createDataSource(), DataSpec(uri)).let { input ->
                        try {
                            parser.parse(uri, input)
                        } finally {
                            Util.closeQuietly(input)
                        }
                    }
                } catch (e: IOException) {
                    // as the real source, a playlist that can't be loaded is the player's error
                    return UnloadedPlaylistSource(mediaItem, e)
                }
                when (playlist) {
                    is HlsMultivariantPlaylist -> uri = playlist.mediaPlaylistUrls.firstOrNull() ?: throw IllegalStateException("No variants in $uri")
                    is HlsMediaPlaylist -> {
                        val builder = ConcatenatingMediaSource2.Builder().setMediaItem(mediaItem)
                        for (segment in playlist.segments) {
                            val item = MediaItem.fromUri(UriUtil.resolveToUri(playlist.baseUri, segment.url))
                            builder.add(progressive.createMediaSource(item), if (segment.durationUs > 0) Util.usToMs(segment.durationUs) else androidx.media3.common.C.TIME_UNSET)
                        }
                        return builder.build()
                    }
                    else -> throw IllegalStateException("Unknown playlist at $uri")
                }
            }
        }
    }
}

/** The source of a playlist that could not be loaded: it reports [error] when the player prepares it. */
private class UnloadedPlaylistSource(private val item: MediaItem, private val error: IOException) : BaseMediaSource() {
    override fun getMediaItem(): MediaItem = item
    override fun prepareSourceInternal(mediaTransferListener: TransferListener?) {}
    override fun maybeThrowSourceInfoRefreshError() = throw error
    override fun createPeriod(id: MediaSource.MediaPeriodId, allocator: Allocator, startPositionUs: Long): MediaPeriod = throw error
    override fun releasePeriod(mediaPeriod: MediaPeriod) {}
    override fun releaseSourceInternal() {}
}
