// Stand-in for Media3's WebvttCueParser and its WebvttCueInfoBuilder (renamed vtt.*): cue settings and cue text of WebVTT.
package vtt

import android.text.Html
import android.text.Layout
import cues.CueBuilder
import java.util.regex.Pattern

/** A cue's text and settings as read from WebVTT, before they become a cue. */
class CueInfoBuilder {
    var text: CharSequence? = null
    var textAlignment: Layout.Alignment? = null
    var line = -3.4028235E38f
    var position = -3.4028235E38f
    var size = -3.4028235E38f

    fun toCueBuilder(): CueBuilder = CueBuilder().also {
        it.text = text
        it.textAlignment = textAlignment
        it.line = line
        it.position = position
        it.size = size
    }
}

object CueTextParser {
    /** A cue block: optional identifier, timing line, then the text. */
    @JvmField
    val CUE_PATTERN: Pattern = Pattern.compile("^(\\S+)\\s+-->\\s+(\\S+)(.*)?$")

    private fun percent(value: String): Float = value.substringBefore(',').removeSuffix("%").toFloat() / 100f

    /** Reads "name:value" settings (line, position, size, align) into the builder; unknown ones are skipped. */
    @JvmStatic
    fun parseSettings(settings: String, builder: CueInfoBuilder) {
        for (setting in settings.split(Regex("\\s+"))) {
            val name = setting.substringBefore(':', "")
            val value = setting.substringAfter(':', "")
            try {
                when (name) {
                    "line" -> builder.line = if (value.substringBefore(',').endsWith("%")) percent(value) else value.substringBefore(',').toFloat()
                    "position" -> builder.position = percent(value)
                    "size" -> builder.size = percent(value)
                    "align" -> builder.textAlignment = when (value) {
                        "start", "left" -> Layout.Alignment.ALIGN_NORMAL
                        "end", "right" -> Layout.Alignment.ALIGN_OPPOSITE
                        else -> Layout.Alignment.ALIGN_CENTER
                    }
                }
            } catch (e: NumberFormatException) {
                // A malformed value leaves the setting at its default.
            }
        }
    }

    /** The cue's text with its tags dropped and its entities read. */
    @JvmStatic
    fun parseText(id: String?, markup: String, styles: List<Any>): CharSequence =
        Html.fromHtml(markup.replace("\n", "<br>"), Html.FROM_HTML_MODE_LEGACY).toString().trim()
}
