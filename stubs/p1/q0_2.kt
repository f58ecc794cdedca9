// Stand-in for Media3's LoudnessCodecController under the R8 name p1.q0_2: d is the platform LoudnessCodecController (API 35),
// b the codecs registered with it; H unregisters one (app.repository.SearchAgentAdapter's codec kind).
package p1

import android.media.LoudnessCodecController
import android.media.MediaCodec
import android.os.Build

class q0_2 {
    @JvmField var d: Any? = null
    @JvmField val b: HashSet<Any?> = HashSet()

    fun H(codec: MediaCodec) {
        if (b.remove(codec) && Build.VERSION.SDK_INT >= 35) (d as LoudnessCodecController?)?.removeMediaCodec(codec)
    }
}
