// Stand-in for Compose ui-text font types under their obfuscated names (FontWeight z_2, FontStyle v_2, FontFamily o).
package D1

/** FontWeight: [weight] 1..1000. */
class z_2(val weight: Int) : Comparable<z_2> {
    /** The weight, under its renamed name. */
    val value: Int get() = weight
    override fun compareTo(other: z_2) = weight.compareTo(other.weight)
    override fun equals(other: Any?) = other is z_2 && other.weight == weight
    override fun hashCode() = weight
    override fun toString() = "FontWeight($weight)"

    companion object {
        val Light = z_2(300)
        val Normal = z_2(400)
        val Medium = z_2(500)
        val SemiBold = z_2(600)
        val Bold = z_2(700)
        @JvmField val BOLD = Bold
        /** The lightest weight that fake-bold synthesis applies to (W600). */
        @JvmField val SYNTHESIS_THRESHOLD = SemiBold
        val Black = z_2(900)
        @JvmField val X = Medium
        @JvmField val Y = SemiBold
        @JvmField val Z = Bold
        @JvmField val f = Bold
        @JvmField val d0 = Black
    }
}

/** FontStyle: 0 = Normal, 1 = Italic. */
class v_2(@JvmField val a: Int) {
    val value: Int get() = a
    override fun equals(other: Any?) = other is v_2 && other.a == a
    override fun hashCode() = a
    companion object {
        val Normal = v_2(0)
        val Italic = v_2(1)
    }
}

/** FontFamily: a named family ([name]) or one built from fonts. */
open class o(val name: String) {
    override fun toString() = name
    companion object {
        val Default: o = o("sans-serif")
    }
}
