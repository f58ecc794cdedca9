// Stand-in for Compose ui-geometry under its obfuscated names (Offset b_2, Size e_2, Rect c, CornerRadius a_2); pairs of floats packed in a long.
package W0

/** Offset, boxed: x in the high 32 bits (float bits), y in the low. */
class b_2(@JvmField val a: Long) {
    constructor(x: Float, y: Float) : this(pack(x, y))
    @JvmField val a_3: Long = a
    val x: Float get() = d(a)
    val y: Float get() = e(a)
    operator fun component1() = x
    operator fun component2() = y
    operator fun plus(o: b_2) = b_2(x + o.x, y + o.y)
    operator fun minus(o: b_2) = b_2(x - o.x, y - o.y)
    operator fun times(f: Float) = b_2(x * f, y * f)
    fun copy(x: Float = this.x, y: Float = this.y) = b_2(x, y)
    override fun equals(other: Any?) = other is b_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = "Offset($x, $y)"

    companion object {
        val Zero = b_2(0f, 0f)
        val Unspecified = b_2(Float.NaN, Float.NaN)
        @JvmStatic fun pack(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
        /** x of a packed offset. */
        @JvmStatic fun d(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
        /** y of a packed offset. */
        @JvmStatic fun e(packed: Long): Float = Float.fromBits(packed.toInt())
    }
}

/** Size, boxed: width high, height low. */
class e_2(@JvmField val a: Long) {
    constructor(width: Float, height: Float) : this(b_2.pack(width, height))
    val width: Float get() = d(a)
    val height: Float get() = b(a)
    val minDimension: Float get() = minOf(width, height)
    val center: b_2 get() = b_2(width / 2, height / 2)
    val packedValue: Long get() = a
    override fun equals(other: Any?) = other is e_2 && other.a == a
    override fun hashCode() = a.hashCode()

    companion object {
        val Zero = e_2(0f, 0f)
        val Unspecified = e_2(Float.NaN, Float.NaN)
        /** width of a packed size. */
        @JvmStatic fun d(packed: Long): Float = b_2.d(packed)
        /** height of a packed size. */
        @JvmStatic fun b(packed: Long): Float = b_2.e(packed)
        /** Size.equals on two packed sizes. */
        @JvmStatic fun isSame(packed: Long, other: Long): Boolean = packed == other
        @JvmStatic fun width(packed: Long): Float = d(packed)
        @JvmStatic fun height(packed: Long): Float = b(packed)
    }
}

/** Rect: a = left, b = top, c = right, d = bottom. */
class c(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    constructor(offset: b_2, size: e_2) : this(offset.x, offset.y, offset.x + size.width, offset.y + size.height)
    val left: Float get() = a
    val top: Float get() = b
    val right: Float get() = c
    val bottom: Float get() = d
    val width: Float get() = c - a
    val height: Float get() = d - b
    val size: e_2 get() = e_2(width, height)
    val topLeft: b_2 get() = b_2(a, b)
    val center: b_2 get() = b_2((a + c) / 2, (b + d) / 2)
    fun contains(offset: b_2) = offset.x >= a && offset.x < c && offset.y >= b && offset.y < d
    /** intersect */
    fun d(other: c): c = c(maxOf(a, other.a), maxOf(b, other.b), minOf(this.c, other.c), minOf(d, other.d))
    /** left under its R8 field name (OutlineResolver reads it so). */
    val a_3: Float get() = a
    /** width */
    fun c(): Float = c - a
    /** height */
    fun b(): Float = d - b
    override fun equals(other: Any?) = other is c && other.a == a && other.b == b && other.c == c && other.d == d
    override fun hashCode() = listOf(a, b, c, d).hashCode()
    companion object { val Zero = c(0f, 0f, 0f, 0f) }
}

/** RoundRect under its R8 name: the renamed geometry.RoundRect, which has its R8 members too. */
typealias d_2 = geometry.RoundRect

/** CornerRadius, boxed: x high, y low. */
class a_2(@JvmField val a: Long) {
    constructor(x: Float, y: Float = x) : this(b_2.pack(x, y))
    val x: Float get() = b(a)
    val y: Float get() = c(a)
    companion object {
        val Zero = a_2(0f, 0f)
        @JvmStatic fun b(packed: Long): Float = b_2.d(packed)
        @JvmStatic fun c(packed: Long): Float = b_2.e(packed)
    }
}
