// Stand-in for Compose ui-text under its real names (one class each with y1, J1, D1).
package androidx.compose.ui.text

typealias TextStyle = y1.L_2
typealias SpanStyle = y1.B_2

fun buildAnnotatedString(builder: AnnotatedString.Builder.() -> Unit): AnnotatedString =
    AnnotatedString.Builder().apply(builder).toAnnotatedString()

inline fun <R : Any> AnnotatedString.Builder.withStyle(style: SpanStyle, block: AnnotatedString.Builder.() -> R): R {
    val index = pushStyle(style)
    return try { block(this) } finally { pop(index) }
}

/** TextRange: [start] and [end] of a selection. */
data class TextRange(val start: Int, val end: Int) {
    val min: Int get() = minOf(start, end)
    val max: Int get() = maxOf(start, end)
    val collapsed: Boolean get() = start == end
    val length: Int get() = max - min
    companion object { val Zero = TextRange(0, 0) }
}

fun TextRange(index: Int) = TextRange(index, index)

/** AnnotatedString: text with styled ranges. */
open class AnnotatedString(@JvmField val a: String, val spanStyles: List<Range<SpanStyle>> = emptyList()) : CharSequence,
    shelf.ShelfEmptyContent {
    data class Range<T>(val item: T, val start: Int, val end: Int)
    val text: String get() = a
    override val length: Int get() = text.length
    override fun get(index: Int) = text[index]
    override fun subSequence(startIndex: Int, endIndex: Int): AnnotatedString = AnnotatedString(text.substring(startIndex, endIndex),
        spanStyles.filter { it.end > startIndex && it.start < endIndex }
            .map { Range(it.item, maxOf(0, it.start - startIndex), minOf(endIndex, it.end) - startIndex) })
    override fun toString() = text
    override fun equals(other: Any?) = other is AnnotatedString && other.text == text && other.spanStyles == spanStyles
    override fun hashCode() = text.hashCode()

    /** AnnotatedString.Builder; append, styles and the finished string. */
    open class Builder {
        private val sb = StringBuilder()
        private val spans = mutableListOf<Range<SpanStyle>>()
        private val open = ArrayList<Pair<SpanStyle, Int>>()
        val length: Int get() = sb.length
        fun append(text: String) { sb.append(text) }
        fun append(char: Char) { sb.append(char) }
        fun append(text: AnnotatedString) {
            val base = sb.length
            sb.append(text.text)
            text.spanStyles.forEach { spans += Range(it.item, it.start + base, it.end + base) }
        }
        fun addStyle(style: SpanStyle, start: Int, end: Int) { spans += Range(style, start, end) }
        fun pushStyle(style: SpanStyle): Int { open += style to sb.length; return open.size - 1 }
        fun pop() { if (open.isNotEmpty()) close(open.size - 1) }
        fun pop(index: Int) { while (open.size > index) close(open.size - 1) }
        private fun close(i: Int) { val (s, start) = open.removeAt(i); spans += Range(s, start, sb.length) }
        fun toAnnotatedString(): AnnotatedString { pop(0); return AnnotatedString(sb.toString(), spans.toList()) }
    }
}


fun String.toLowerCase(locale: androidx.compose.ui.text.intl.Locale): String = lowercase(locale.platformLocale)
fun String.toUpperCase(locale: androidx.compose.ui.text.intl.Locale): String = uppercase(locale.platformLocale)
