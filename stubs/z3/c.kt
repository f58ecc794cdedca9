// Stand-in for Media3 Download under its obfuscated name z3.c: request (a), state (b) and progress of the real download.
package z3

import androidx.media3.exoplayer.offline.Download

class c(@JvmField val download: Download) {
    @JvmField val a: l_2 = l_2(download.request)
    @JvmField val b: Int = download.state
    val bytesDownloaded: Long get() = download.bytesDownloaded
    val contentLength: Long get() = download.contentLength
    val percentDownloaded: Float get() = download.percentDownloaded
    val failureReason: Int get() = download.failureReason
}
