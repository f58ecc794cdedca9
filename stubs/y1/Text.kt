// Stand-in for Compose ui-text under its obfuscated names (TextStyle L_2, SpanStyle B_2, AnnotatedString e_2 + Builder b_2, TextRange K_2/E_2).
package y1

import D1.o
import D1.v_2
import D1.z_2
import J1.i_2
import J1.j_2
import X0.w_2
import androidx.compose.ui.unit.TextUnit

/** SpanStyle: the character styling kept by the stand-in. */
class B_2(
    val color: w_2 = w_2.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: z_2? = null,
    val fontStyle: v_2? = null,
    val fontFamily: o? = null,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
    val background: w_2 = w_2.Unspecified,
    val textDecoration: j_2? = null,
) {
    /** A colour given as its long (decompiled callers). */
    constructor(color: Long, fontWeight: z_2? = null) : this(w_2(color), fontWeight = fontWeight)

    /** The decompiled constructor: long colour and sizes, then the default mask. */
    constructor(color: Long, fontSize: Long, fontWeight: z_2?, fontStyle: v_2?, fontSynthesis: Any?, fontFamily: o?,
                featureSettings: String?, letterSpacing: Long, baselineShift: Any?, geometricTransform: Any?,
                localeList: Any?, background: Long, textDecoration: j_2?, shadow: Any?, defaults: Int) : this(
        if (defaults and 1 != 0) w_2.Unspecified else w_2(color),
        if (defaults and 2 != 0) TextUnit.Unspecified else TextUnit.fromPacked(fontSize),
        fontWeight, fontStyle, fontFamily,
        if (defaults and 128 != 0) TextUnit.Unspecified else TextUnit.fromPacked(letterSpacing),
        if (defaults and 2048 != 0) w_2.Unspecified else w_2(background), textDecoration)
}

/** TextStyle: paragraph and character styling kept by the stand-in. */
data class L_2(
    val color: w_2 = w_2.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: z_2? = null,
    val fontStyle: v_2? = null,
    val fontFamily: o? = null,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
    val background: w_2 = w_2.Unspecified,
    val textDecoration: j_2? = null,
    val textAlign: i_2 = i_2.Unspecified,
    val lineHeight: TextUnit = TextUnit.Unspecified,
) : app.text.TextStyle {
    /** This style with the set values of [other] laid over it. */
    fun merge(other: L_2?): L_2 = if (other == null) this else L_2(
        if (other.color.a != w_2.UNSPECIFIED) other.color else color,
        if (other.fontSize.isSpecified) other.fontSize else fontSize,
        other.fontWeight ?: fontWeight, other.fontStyle ?: fontStyle, other.fontFamily ?: fontFamily,
        if (other.letterSpacing.isSpecified) other.letterSpacing else letterSpacing,
        if (other.background.a != w_2.UNSPECIFIED) other.background else background,
        other.textDecoration ?: textDecoration,
        if (other.textAlign != i_2.Unspecified) other.textAlign else textAlign,
        if (other.lineHeight.isSpecified) other.lineHeight else lineHeight)

    companion object {
        val Default = L_2()
    }
}

/** AnnotatedString under its obfuscated name. */
class e_2(text: String) : androidx.compose.ui.text.AnnotatedString(text)

/** AnnotatedString.Builder; b/f/e/g are append/pushStyle/pop/toAnnotatedString. */
class b_2 : androidx.compose.ui.text.AnnotatedString.Builder() {
    fun b(text: String) = append(text)
    fun f(style: B_2) = pushStyle(style)
    fun e(index: Int) = pop(index)
    fun g() = toAnnotatedString()
}

/** TextRange statics on the packed form (start high 32 bits, end low). */
object K_2 {
    @JvmStatic fun start(r: Long) = (r shr 32).toInt()
    @JvmStatic fun end(r: Long) = r.toInt()
    /** min */
    @JvmStatic fun e(r: Long) = minOf(start(r), end(r))
    /** max */
    @JvmStatic fun d(r: Long) = maxOf(start(r), end(r))
    /** length */
    @JvmStatic fun c(r: Long) = d(r) - e(r)
    /** equals */
    @JvmStatic fun a(x: Long, y: Long) = x == y
}

object E_2 {
    /** TextRange(start, end), packed. */
    @JvmStatic fun b(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

    /** String.toLowerCase(locale): the text in lower case by [locale]'s rules. */
    @JvmStatic fun j(text: String, locale: F1.c_2): String = text.lowercase(locale.a)
}
