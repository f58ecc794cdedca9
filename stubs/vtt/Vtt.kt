// Stand-in for Media3's WebvttCueParser and WebvttCueInfoBuilder under the renamed names vtt.*: hands on to the real parser.
package vtt

import androidx.media3.common.text.Cue
import androidx.media3.extractor.text.webvtt.WebvttAccess
import androidx.media3.extractor.text.webvtt.WebvttCssStyle
import androidx.media3.extractor.text.webvtt.WebvttCueParser
import cues.CueBuilder
import java.util.regex.Pattern

/** A cue's text and the builder its settings made, before they become a cue. */
class CueInfoBuilder {
    var text: CharSequence? = null
    var settings: Cue.Builder? = null

    /** The settings' builder, or for a cue without settings the builder of a default WebVTT cue, with the text. */
    fun toCueBuilder(): CueBuilder {
        val builder = settings ?: WebvttCueParser.newCueForText(text ?: "").buildUpon()
        return CueBuilder(builder).also { if (text != null) it.text = text }
    }
}

object CueTextParser {
    @JvmField
    val CUE_PATTERN: Pattern = WebvttCueParser.CUE_HEADER_PATTERN

    @JvmStatic
    fun parseSettings(settings: String, builder: CueInfoBuilder) {
        builder.settings = WebvttAccess.parseCueSettingsList(settings)
    }

    @JvmStatic
    fun parseText(id: String?, markup: String, styles: List<WebvttCssStyle>): CharSequence = WebvttAccess.parseCueText(id, markup, styles)
}
