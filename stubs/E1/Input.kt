// Stand-in for Compose ui text input under its obfuscated names (VisualTransformation J_2, TextFieldValue B_2).
package E1

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText

/** VisualTransformation: how a field shows its text. */
fun interface J_2 {
    fun filter(text: AnnotatedString): TransformedText

    companion object {
        val None: J_2 = J_2 { TransformedText(it) }
    }
}

/** TextFieldValue: [a] the text, [b] the selection (TextRange, packed start/end). */
class B_2(@JvmField val a: AnnotatedString, @JvmField val b: Long = 0L) {
    constructor(text: String = "", selection: androidx.compose.ui.text.TextRange = androidx.compose.ui.text.TextRange.Zero) :
        this(AnnotatedString(text), y1.E_2.b(selection.start, selection.end))
    val text: String get() = a.text
    val annotatedString: AnnotatedString get() = a
    val selection: androidx.compose.ui.text.TextRange get() = androidx.compose.ui.text.TextRange(y1.K_2.start(b), y1.K_2.end(b))
    fun copy(text: String = this.text, selection: androidx.compose.ui.text.TextRange = this.selection) = B_2(text, selection)
    override fun equals(other: Any?) = other is B_2 && other.a == a && other.b == b
    override fun hashCode() = a.hashCode() * 31 + b.hashCode()

    companion object {
        /** copy(value, text, selection, defaults) */
        @JvmStatic fun b(value: B_2, text: AnnotatedString?, selection: Long, defaults: Int) =
            B_2(if (defaults and 1 != 0 || text == null) value.a else text, if (defaults and 2 != 0) value.b else selection)
    }
}
