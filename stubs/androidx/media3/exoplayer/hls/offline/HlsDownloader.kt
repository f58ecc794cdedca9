// Stand-in for Media3 HlsDownloader (media3-exoplayer-hls is not served): the downloader that DefaultDownloaderFactory
// loads for HLS content; caches the playlists, keys, initialization segments and every segment, or removes them.
package androidx.media3.exoplayer.hls.offline

import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UriUtil
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSourceInputStream
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheWriter
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParser
import androidx.media3.exoplayer.offline.Downloader
import java.io.IOException
import java.util.concurrent.Executor

class HlsDownloader(
    mediaItem: MediaItem,
    private val cacheDataSourceFactory: CacheDataSource.Factory,
    @Suppress("UNUSED_PARAMETER") executor: Executor,
) : Downloader {
    private val playlistUri: Uri = checkNotNull(mediaItem.localConfiguration) { "MediaItem has no uri" }.uri
    private val parser = HlsPlaylistParser()

    @Volatile private var isCanceled = false
    @Volatile private var writer: CacheWriter? = null

    /** Caches every playlist (all variants), then each key, initialization segment and segment in order. */
    override fun download(progressListener: Downloader.ProgressListener?) {
        val dataSource = cacheDataSourceFactory.createDataSourceForDownloading()
        val segments = walk(dataSource, caching = true)
        var bytesDownloaded = 0L
        progressListener?.onProgress(C.LENGTH_UNSET.toLong(), 0, 0f)
        segments.forEachIndexed { index, spec ->
            var segmentBytes = 0L
            write(dataSource, spec) { _, cached, _ -> segmentBytes = cached }
            bytesDownloaded += segmentBytes
            progressListener?.onProgress(C.LENGTH_UNSET.toLong(), bytesDownloaded, (index + 1) * 100f / segments.size)
        }
    }

    override fun cancel() {
        isCanceled = true
        writer?.cancel()
    }

    /** Removes the cached segments of the playlists still in the cache, then the playlists. */
    override fun remove() {
        val cache = cacheDataSourceFactory.cache ?: return
        val keys = cacheDataSourceFactory.cacheKeyFactory
        val playlists = ArrayList<DataSpec>()
        val segments = walk(cacheDataSourceFactory.createDataSourceForRemovingDownload(), caching = false, playlists)
        for (spec in segments + playlists) cache.removeResource(keys.buildCacheKey(spec))
    }

    /** The segments (with keys and initialization segments) of every media playlist reached from the item's playlist. */
    private fun walk(dataSource: CacheDataSource, caching: Boolean, playlists: MutableList<DataSpec> = ArrayList()): List<DataSpec> {
        val segments = LinkedHashMap<String, DataSpec>()
        val queue = ArrayDeque(listOf(playlistUri))
        while (queue.isNotEmpty()) {
            val spec = DataSpec(queue.removeFirst())
            if (playlists.any { it.uri == spec.uri }) continue
            playlists.add(spec)
            val playlist = try {
                if (caching) write(dataSource, spec)
                read(dataSource, spec)
            } catch (e: IOException) {
                if (caching) throw e
                continue
            }
            when (playlist) {
                is HlsMultivariantPlaylist -> queue.addAll(playlist.mediaPlaylistUrls)
                is HlsMediaPlaylist -> for (segment in playlist.segments) {
                    segment.initializationSegment?.let { add(segments, playlist.baseUri, it) }
                    add(segments, playlist.baseUri, segment)
                }
            }
        }
        return segments.values.toList()
    }

    private fun add(specs: MutableMap<String, DataSpec>, baseUri: String, segment: HlsMediaPlaylist.Segment) {
        segment.fullSegmentEncryptionKeyUri?.let { key -> DataSpec(UriUtil.resolveToUri(baseUri, key)).also { specs.putIfAbsent(it.uri.toString(), it) } }
        val spec = DataSpec(UriUtil.resolveToUri(baseUri, segment.url), segment.byteRangeOffset, segment.byteRangeLength)
        specs.putIfAbsent("${spec.uri}@${spec.position}+${spec.length}", spec)
    }

    private fun read(dataSource: CacheDataSource, spec: DataSpec): HlsPlaylist {
        val input = DataSourceInputStream(dataSource, spec)
        try {
            return parser.parse(spec.uri, input)
        } finally {
            Util.closeQuietly(input)
        }
    }

    private fun write(dataSource: CacheDataSource, spec: DataSpec, listener: CacheWriter.ProgressListener? = null) {
        if (isCanceled) throw InterruptedException()
        val cacheWriter = CacheWriter(dataSource, spec, null, listener)
        writer = cacheWriter
        try {
            cacheWriter.cache()
        } finally {
            writer = null
        }
        if (isCanceled) throw InterruptedException()
    }
}
