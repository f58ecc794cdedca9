// Stand-in for Compose material's Text (B0.F4_2.b) under the renamed name app.ui.state.TextComposable (drawText, text).
package app.ui.state

object TextComposable {
    @JvmStatic fun drawText(
        text: String, modifier: Any?, color: Any?, fontSize: Any?, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Any?, textDecoration: Any?, textAlign: Any?, lineHeight: Any?,
        overflow: Any?, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?,
        composer: Any?, changed: Int, changed1: Int, default: Int,
    ) = B0.F4_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default)

    @JvmStatic fun text(
        text: String, modifier: Any?, color: Any?, fontSize: Any?, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Any?, textDecoration: Any?, textAlign: Any?, lineHeight: Any?,
        overflow: Any?, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?,
        composer: Any?, changed: Int, changed1: Int, default: Int,
    ) = drawText(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default)

    /** Text in its idiomatic call form (SearchQueryItem, ProgressLabelContent): the named values, the rest Text's defaults. */
    operator fun invoke(
        text: String, modifier: Any? = null, color: Any? = null, fontSize: Any? = null, fontStyle: Any? = null,
        fontWeight: Any? = null, overflow: Any? = null, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE,
    ) = androidx.compose.material3.Text(text, modifier, color, fontSize, fontStyle, fontWeight, overflow = overflow,
        softWrap = softWrap, maxLines = maxLines)
}
