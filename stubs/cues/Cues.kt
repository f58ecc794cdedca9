// Stand-in for Media3's Cue and Cue.Builder under the renamed names cues.* (the builder's text and bitmap as properties).
package cues

import android.graphics.Bitmap
import androidx.media3.common.text.Cue

typealias TextCue = Cue

class CueBuilder(private val builder: Cue.Builder = Cue.Builder()) {
    var text: CharSequence?
        get() = builder.text
        set(value) {
            builder.setText(value ?: "")
        }

    var bitmap: Bitmap?
        get() = builder.bitmap
        set(value) {
            // A null bitmap leaves the cue a text cue.
            if (value != null) builder.setBitmap(value)
        }

    fun build(): TextCue = builder.build()
}
