// Stand-in for Media3's MediaCodecAdapter under its R8 name x3.k_2, with the members app.repository.SearchAgentAdapter's
// codec kind (SynchronousMediaCodecAdapter) implements: release a, queueSecureInputBuffer b, setParameters c, queueInputBuffer d,
// releaseOutputBuffer e/h, getOutputFormat f, detachOutputSurface g, dequeueInputBufferIndex i, dequeueOutputBufferIndex k,
// registerOnBufferAvailableListener l, setVideoScalingMode m, getInputBuffer n, setOutputSurface o, getOutputBuffer p,
// setOnFrameRenderedListener r. Nothing hands it to the served Media3.
package x3

import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Bundle
import android.os.Handler
import android.view.Surface
import java.nio.ByteBuffer

interface k_2 {
    fun a()
    fun b(index: Int, cryptoInfo: l3.b_2, presentationTimeUs: Long, flags: Int)
    fun c(params: Bundle)
    fun d(index: Int, offset: Int, flags: Int, presentationTimeUs: Long)
    fun e(index: Int)
    fun f(): MediaFormat
    fun flush()
    fun g()
    fun h(index: Int, presentationTimeUs: Long)
    fun i(): Int
    fun k(info: MediaCodec.BufferInfo): Int
    fun l(input: app.account.I_2): Boolean
    fun m(scalingMode: Int)
    fun n(index: Int): ByteBuffer?
    fun o(surface: Surface)
    fun p(index: Int): ByteBuffer?
    fun r(onFrameRenderedListener: H3.j_2, handler: Handler?)
}
