// Stand-in for Compose ui-text style under its real names (TextAlign, TextDecoration as J1; TextOverflow).
package androidx.compose.ui.text.style

typealias TextAlign = J1.i_2
typealias TextDecoration = J1.j_2

/** TextOverflow: 1 Clip, 2 Ellipsis, 3 Visible. */
class TextOverflow(val value: Int) {
    override fun equals(other: Any?) = other is TextOverflow && other.value == value
    override fun hashCode() = value
    companion object {
        val Clip = TextOverflow(1)
        val Ellipsis = TextOverflow(2)
        val Visible = TextOverflow(3)
    }
}
