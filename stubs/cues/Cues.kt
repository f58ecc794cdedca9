// Stand-in for Media3's Cue and Cue.Builder (renamed cues.*): a subtitle cue's text or bitmap and its placement.
package cues

import android.graphics.Bitmap
import android.text.Layout

class TextCue(
    val text: CharSequence?,
    val textAlignment: Layout.Alignment?,
    val bitmap: Bitmap?,
    val line: Float,
    val position: Float,
    val size: Float
)

class CueBuilder {
    var text: CharSequence? = null
    var bitmap: Bitmap? = null
    var textAlignment: Layout.Alignment? = null
    var line = -3.4028235E38f
    var position = -3.4028235E38f
    var size = -3.4028235E38f

    fun build(): TextCue = TextCue(text, textAlignment, bitmap, line, position, size)
}
