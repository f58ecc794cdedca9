// Stand-in for Compose ui-text TextLayoutResult under a renamed name: the input text and an Android text layout over it.
package textlayout

import android.text.Layout
import textstyle.ResolvedTextDirection

/** The text laid out. */
class AnnotatedText(val text: String)

/** What was laid out. */
class TextLayoutInput(val text: AnnotatedText)

class TextLayoutResult(val layoutInput: TextLayoutInput, val layout: Layout) {
    fun getLineForOffset(offset: Int): Int = layout.getLineForOffset(offset)

    /** The direction of the bidi run at [offset]. */
    fun getBidiRunDirection(offset: Int): ResolvedTextDirection =
        if (layout.isRtlCharAt(offset.coerceAtMost(layout.text.length - 1).coerceAtLeast(0))) ResolvedTextDirection.Rtl else ResolvedTextDirection.Ltr

    /** The direction of the paragraph holding [offset]. */
    fun getParagraphDirection(offset: Int): ResolvedTextDirection =
        if (layout.getParagraphDirection(getLineForOffset(offset)) == Layout.DIR_RIGHT_TO_LEFT) ResolvedTextDirection.Rtl else ResolvedTextDirection.Ltr
}
