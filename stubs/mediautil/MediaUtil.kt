// Stand-in for Media3's util names under the renamed names mediautil.*: ParsableByteArray (reset takes the limit first),
// the parser input check, the cue consumer, Util's device info; each hands on to the real one.
package mediautil

import androidx.media3.common.ParserException
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.Util
import androidx.media3.extractor.text.CuesWithTiming
import subtitle.CueParser
import subtitle.CueSubtitle

typealias CueOutput = androidx.media3.common.util.Consumer<CuesWithTiming>

object Checks {
    @JvmStatic
    fun checkInput(message: String, condition: Boolean) {
        if (!condition) throw ParserException.createForMalformedContainer(message, null)
    }
}

object Platform {
    @JvmField
    val info: String = Util.DEVICE_DEBUG_INFO
}

object Helpers {
    @JvmStatic
    fun parseToSubtitle(parser: CueParser, bytes: ByteArray, length: Int): CueSubtitle = parser.parseToLegacySubtitle(bytes, 0, length)

    @JvmStatic
    fun concat(text: String, value: Long): String = text + value
}

class ParsableBytes {
    private val bytes = ParsableByteArray()

    val data: ByteArray get() = bytes.data
    val position: Int get() = bytes.position

    fun reset(limit: Int, data: ByteArray) = bytes.reset(data, limit)
    fun setPosition(position: Int) = bytes.setPosition(position)
    fun bytesLeft(): Int = bytes.bytesLeft()
    fun skipBytes(count: Int) = bytes.skipBytes(count)
    fun readInt(): Int = bytes.readInt()
}
