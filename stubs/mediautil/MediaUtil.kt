// Stand-in for Media3's util and extractor helpers (renamed mediautil.*): ParsableByteArray, input checks, the cue consumer, Util's device info.
package mediautil

import android.os.Build
import subtitle.CueParser
import subtitle.CueSubtitle
import subtitle.ParseOptions
import subtitle.TimedCues
import java.io.IOException

/** Consumer of the cues a parser outputs. */
fun interface CueOutput {
    fun accept(cues: TimedCues)
}

object Checks {
    /** Throws a parser error with the message unless the input holds up. */
    @JvmStatic
    fun checkInput(message: String, condition: Boolean) {
        if (!condition) throw IOException(message)
    }
}

object Platform {
    @JvmField
    val info: String = "${Build.DEVICE}, ${Build.MODEL}, ${Build.MANUFACTURER}, ${Build.VERSION.SDK_INT}"
}

object Helpers {
    /** Parses the whole array into one subtitle (SubtitleParser.parseToLegacySubtitle). */
    @JvmStatic
    fun parseToSubtitle(parser: CueParser, bytes: ByteArray, length: Int): CueSubtitle {
        val groups = ArrayList<TimedCues>()
        parser.parse(bytes, 0, length, ParseOptions()) { groups.add(it) }
        return CueSubtitle(groups)
    }

    @JvmStatic
    fun concat(text: String, value: Long): String = text + value
}

/** A byte array read big-endian from a position up to a limit. */
class ParsableBytes(var data: ByteArray = ByteArray(0)) {
    private var offset = 0
    val position: Int get() = offset
    private var limit = data.size

    fun reset(limit: Int, data: ByteArray) {
        this.data = data
        this.limit = limit
        offset = 0
    }

    fun setPosition(position: Int) {
        require(position in 0..limit)
        offset = position
    }

    fun bytesLeft(): Int = limit - position

    fun skipBytes(count: Int) = setPosition(position + count)

    fun readInt(): Int {
        var value = 0
        repeat(4) { value = (value shl 8) or (data[offset++].toInt() and 0xFF) }
        return value
    }
}
