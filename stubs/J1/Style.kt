// Stand-in for Compose ui-text style types under their obfuscated names (TextAlign i_2, TextDecoration j_2).
package J1

/** TextAlign: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End. */
class i_2(@JvmField val a: Int) {
    val value: Int get() = a
    override fun equals(other: Any?) = other is i_2 && other.a == a
    override fun hashCode() = a
    override fun toString() = "TextAlign($a)"
    companion object {
        val Left = i_2(1)
        val Right = i_2(2)
        val Center = i_2(3)
        val Start = i_2(5)
        val End = i_2(6)
        val Unspecified = i_2(Int.MIN_VALUE)
    }
}

/** TextDecoration: a bit mask, 1 Underline, 2 LineThrough. */
class j_2(val mask: Int) {
    operator fun plus(other: j_2) = j_2(mask or other.mask)
    override fun equals(other: Any?) = other is j_2 && other.mask == mask
    override fun hashCode() = mask
    companion object {
        val None = j_2(0)
        val Underline = j_2(1)
        @JvmField val c = Underline
    }
}
