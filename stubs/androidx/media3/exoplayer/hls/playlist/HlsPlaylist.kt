// Stand-in for Media3 HLS playlists (media3-exoplayer-hls is not served): multivariant and media playlists with their segments.
package androidx.media3.exoplayer.hls.playlist

import android.net.Uri

abstract class HlsPlaylist(@JvmField val baseUri: String, @JvmField val tags: List<String>)

class HlsMultivariantPlaylist(baseUri: String, tags: List<String>, @JvmField val mediaPlaylistUrls: List<Uri>) : HlsPlaylist(baseUri, tags)

class HlsMediaPlaylist(baseUri: String, tags: List<String>, @JvmField val segments: List<Segment>) : HlsPlaylist(baseUri, tags) {
    /** One media segment: its url (relative to the playlist), byte range, key and initialization segment. */
    class Segment(
        @JvmField val url: String,
        @JvmField val durationUs: Long,
        @JvmField val byteRangeOffset: Long,
        @JvmField val byteRangeLength: Long,
        @JvmField val fullSegmentEncryptionKeyUri: String?,
        @JvmField val initializationSegment: Segment?,
    )

    val durationUs: Long get() = segments.sumOf { it.durationUs }
}
