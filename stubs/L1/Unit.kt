// Stand-in for Compose ui-unit under its obfuscated names (Dp e_2, Density b_2, Constraints a_2, IntOffset j_2, IntSize i_2, DpOffset f_2).
package L1

/** Dp, boxed: [a] is the value in dp. */
class e_2(@JvmField val a: Float) : Comparable<e_2>, unit.Dp {
    override val value: Float get() = a
    operator fun plus(o: e_2) = e_2(a + o.a)
    operator fun minus(o: e_2) = e_2(a - o.a)
    operator fun unaryMinus() = e_2(-a)
    operator fun times(o: Float) = e_2(a * o)
    operator fun times(o: Int) = e_2(a * o)
    operator fun div(o: Float) = e_2(a / o)
    operator fun div(o: Int) = e_2(a / o)
    operator fun div(o: e_2) = a / o.a
    override fun compareTo(other: e_2) = a.compareTo(other.a)
    override fun equals(other: Any?) = other is e_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = "$a.dp"

    companion object {
        val Unspecified = e_2(Float.NaN)
        /** Dp equality on the float form. */
        @JvmStatic fun b(x: Float, y: Float): Boolean = x == y
    }
}

/** Screen density: px per dp and the font scale. */
interface b_2 : ui.unit.Density {
    fun e_2.toPx(): Float = a * density
    fun e_2.roundToPx(): Int = Math.round(toPx())
    fun Int.toDp(): e_2 = e_2(this / density)
    fun Float.toDp(): e_2 = e_2(this / density)
    fun androidx.compose.ui.unit.TextUnit.toPx(): Float = value * fontScale * density
    fun androidx.compose.ui.unit.TextUnit.toDp(): e_2 = e_2(value * fontScale)
    fun e_2.toSp(): androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit(a / fontScale, 1L)
    /** Dp (float form) to px. */
    override fun toPx(dp: Float): Float = dp * density
    /** Int px to dp, as a float. */
    override fun toDp(px: Int): Float = px / density
    /** Int px to dp, as a float. */
    fun E(px: Int): Float = px / density
    /** Float px to dp, as a float. */
    fun F(px: Float): Float = px / density
    /** Dp (float form) to px. */
    fun M(dp: Float): Float = dp * density
}

/** A fixed density. */
class DensityImpl(override val density: Float, override val fontScale: Float = 1f) : b_2

/** Constraints, packed: min/max width and height, 16 bits each ([INF] = no bound). */
class a_2(@JvmField val a: Long) {
    companion object {
        const val INF = 0xFFFF
        @JvmStatic fun pack(minW: Int, maxW: Int, minH: Int, maxH: Int): Long {
            fun f(v: Int) = (if (v == Int.MAX_VALUE) INF else v.coerceIn(0, INF - 1)).toLong()
            return f(minW) or (f(maxW) shl 16) or (f(minH) shl 32) or (f(maxH) shl 48)
        }
        private fun field(c: Long, shift: Int): Int = ((c ushr shift) and 0xFFFF).toInt().let { if (it == INF) Int.MAX_VALUE else it }
        /** minWidth */
        @JvmStatic fun i(c: Long) = field(c, 0)
        /** maxWidth */
        @JvmStatic fun j(c: Long) = field(c, 16)
        /** minHeight */
        @JvmStatic fun h(c: Long) = field(c, 32)
        /** maxHeight */
        @JvmStatic fun g(c: Long) = field(c, 48)
    }
}

/** IntOffset, boxed: x in the high 32 bits, y in the low. */
class j_2(@JvmField val a: Long) {
    constructor(x: Int, y: Int) : this((x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL))
    val x: Int get() = (a shr 32).toInt()
    val y: Int get() = a.toInt()
    override fun equals(other: Any?) = other is j_2 && other.a == a
    override fun hashCode() = a.hashCode()
    companion object { val Zero = j_2(0L) }
}

/** IntSize, boxed: width in the high 32 bits, height in the low. */
class i_2(@JvmField val a: Long) {
    constructor(width: Int, height: Int) : this((width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL))
    val width: Int get() = (a shr 32).toInt()
    val height: Int get() = a.toInt()
    override fun equals(other: Any?) = other is i_2 && other.a == a
    override fun hashCode() = a.hashCode()
    companion object { val Zero = i_2(0L) }
}

/** DpOffset, boxed: x and y floats packed (x high). */
class f_2(@JvmField val a: Long) {
    constructor(x: e_2, y: e_2) : this(W0.b_2.pack(x.a, y.a))
    val x: e_2 get() = e_2(a(a))
    val y: e_2 get() = e_2(Float.fromBits(a.toInt()))
    override fun equals(other: Any?) = other is f_2 && other.a == a
    override fun hashCode() = a.hashCode()
    companion object {
        /** x of a packed DpOffset. */
        @JvmStatic fun a(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
    }
}

/** Layout direction: 0 = Ltr, 1 = Rtl. */
enum class k_2 { Ltr, Rtl }

/** Velocity under its obfuscated name: x and y packed in [a]. */
class o(@JvmField val a: Long) {
    override fun toString() = "Velocity($a)"
}
