package app.text

import android.graphics.Paint
import android.graphics.Rect

/** Paint.getTextBounds over a CharSequence (API 29), in the outlined form the text measuring calls it. */
object TextBoundsHelper {
    @JvmStatic
    fun getTextBounds(paint: Paint, text: CharSequence, start: Int, end: Int, bounds: Rect) =
        paint.getTextBounds(text, start, end, bounds)
}
