// Stand-in for Compose ui-text names under the renamed package text (TextAlignment, SpanStyle, AnnotatedStringBuilder).
package text

typealias TextAlignment = J1.i_2
typealias SpanStyle = y1.B_2
typealias AnnotatedStringBuilder = y1.b_2

typealias TextUnits = units.TextUnits

/** TextRange statics on the packed form (min, max). */
object TextRanges {
    @JvmStatic fun min(range: Long): Int = y1.K_2.e(range)
    @JvmStatic fun max(range: Long): Int = y1.K_2.d(range)
}
