// Stand-in for Media3's MediaCodecAdapter.OnFrameRenderedListener under its R8 name H3.j_2 (a = onFrameRendered).
package H3

fun interface j_2 {
    fun a(codec: x3.k_2, presentationTimeUs: Long, nanoTime: Long)
}
