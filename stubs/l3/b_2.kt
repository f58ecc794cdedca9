// Stand-in for Media3's decoder CryptoInfo under its R8 name l3.b_2: i is the framework MediaCodec.CryptoInfo it fills.
package l3

import android.media.MediaCodec

class b_2 {
    @JvmField val i: MediaCodec.CryptoInfo = MediaCodec.CryptoInfo()
}
