// Stand-in for the R8 lambda x3.b_2 that Media3's synchronous codec adapter gives MediaCodec as its frame-rendered
// listener: each rendered frame goes to the adapter's listener with the adapter.
package x3

import android.media.MediaCodec

class b_2(private val adapter: Any, private val listener: H3.j_2, private val kind: Int) : MediaCodec.OnFrameRenderedListener {
    override fun onFrameRendered(codec: MediaCodec, presentationTimeUs: Long, nanoTime: Long) {
        listener.a(adapter as k_2, presentationTimeUs, nanoTime)
    }
}
