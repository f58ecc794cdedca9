// Stand-in for android.util.Base64's decoding under the renamed name encoding.StringDecoder.
package encoding

import android.util.Base64

object StringDecoder {
    /** The bytes of Base64 text; throws IllegalArgumentException on text that isn't Base64. */
    @JvmStatic
    fun decode(text: String): ByteArray = Base64.decode(text, Base64.DEFAULT)
}
