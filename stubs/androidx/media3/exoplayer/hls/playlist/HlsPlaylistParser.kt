// Stand-in for Media3 HlsPlaylistParser (media3-exoplayer-hls is not served): parses M3U8 multivariant and media playlists.
package androidx.media3.exoplayer.hls.playlist

import android.net.Uri
import androidx.media3.common.ParserException
import androidx.media3.common.util.UriUtil
import androidx.media3.exoplayer.upstream.ParsingLoadable
import java.io.InputStream

class HlsPlaylistParser : ParsingLoadable.Parser<HlsPlaylist> {
    override fun parse(uri: Uri, inputStream: InputStream): HlsPlaylist {
        val lines = inputStream.bufferedReader().readLines().map { it.trim() }.filter { it.isNotEmpty() }
        if (lines.firstOrNull() != "#EXTM3U") throw ParserException.createForMalformedManifest("Input does not start with #EXTM3U", null)
        val base = uri.toString()
        val tags = lines.filter { it.startsWith("#") }
        if (lines.any { it.startsWith("#EXT-X-STREAM-INF") }) {
            val urls = lines.indices.filter { lines[it].startsWith("#EXT-X-STREAM-INF") }
                .mapNotNull { i -> lines.drop(i + 1).firstOrNull { !it.startsWith("#") } }
                .map { UriUtil.resolveToUri(base, it) }
            return HlsMultivariantPlaylist(base, tags, urls)
        }
        val segments = ArrayList<HlsMediaPlaylist.Segment>()
        var duration = 0L
        var keyUri: String? = null
        var init: HlsMediaPlaylist.Segment? = null
        var rangeLength = -1L
        var rangeOffset = 0L
        var nextOffset = 0L
        for (line in lines) {
            when {
                line.startsWith("#EXTINF:") -> duration = (line.substringAfter(':').substringBefore(',').toDouble() * 1_000_000).toLong()
                line.startsWith("#EXT-X-KEY:") -> keyUri = attribute(line, "URI").takeIf { attribute(line, "METHOD") != "NONE" }
                line.startsWith("#EXT-X-MAP:") -> init = attribute(line, "URI")?.let { HlsMediaPlaylist.Segment(it, 0, 0, -1, keyUri, null) }
                line.startsWith("#EXT-X-BYTERANGE:") -> {
                    val range = line.substringAfter(':').split('@')
                    rangeLength = range[0].toLong()
                    rangeOffset = range.getOrNull(1)?.toLong() ?: nextOffset
                }
                !line.startsWith("#") -> {
                    val offset = if (rangeLength >= 0) rangeOffset else 0L
                    segments.add(HlsMediaPlaylist.Segment(line, duration, offset, rangeLength, keyUri, init))
                    nextOffset = if (rangeLength >= 0) offset + rangeLength else 0L
                    rangeLength = -1L
                    duration = 0L
                }
            }
        }
        return HlsMediaPlaylist(base, tags, segments)
    }

    private fun attribute(line: String, name: String): String? =
        Regex("(?:^|[:,])$name=(\"[^\"]*\"|[^,]*)").find(line)?.groupValues?.get(1)?.trim('"')
}
