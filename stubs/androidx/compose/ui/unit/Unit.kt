// Stand-in for Compose ui-unit under its real names (Dp, TextUnit, Density, IntOffset, IntSize...), one class each with L1.
package androidx.compose.ui.unit

typealias Dp = L1.e_2
typealias Density = L1.b_2
typealias IntOffset = L1.j_2
typealias IntSize = L1.i_2
typealias DpOffset = L1.f_2
typealias LayoutDirection = L1.k_2

fun Density(density: Float, fontScale: Float = 1f): Density = L1.DensityImpl(density, fontScale)

val Int.dp: Dp get() = L1.e_2(toFloat())
val Float.dp: Dp get() = L1.e_2(this)
val Double.dp: Dp get() = L1.e_2(toFloat())
operator fun Int.times(dp: Dp) = L1.e_2(this * dp.a)
operator fun Float.times(dp: Dp) = L1.e_2(this * dp.a)
fun min(a: Dp, b: Dp): Dp = if (a.a <= b.a) a else b
fun max(a: Dp, b: Dp): Dp = if (a.a >= b.a) a else b
fun Dp.coerceAtLeast(minimumValue: Dp): Dp = max(this, minimumValue)
fun Dp.coerceAtMost(maximumValue: Dp): Dp = min(this, maximumValue)
fun Dp.coerceIn(minimumValue: Dp, maximumValue: Dp): Dp = max(minimumValue, min(this, maximumValue))
val Dp.isSpecified: Boolean get() = !a.isNaN()

/** A text size: [value] in sp (type 1) or em (type 2); [packed] is the long form that decompiled code passes. */
class TextUnit(val value: Float, val type: Long) {
    val packed: Long get() = (type shl 32) or (value.toRawBits().toLong() and 0xFFFFFFFFL)
    val isSpecified: Boolean get() = type != 0L
    operator fun times(other: Float) = TextUnit(value * other, type)
    operator fun times(other: Int) = TextUnit(value * other, type)
    operator fun div(other: Float) = TextUnit(value / other, type)
    operator fun unaryMinus() = TextUnit(-value, type)
    override fun equals(other: Any?) = other is TextUnit && other.packed == packed
    override fun hashCode() = packed.hashCode()
    override fun toString() = if (type == 2L) "$value.em" else "$value.sp"

    companion object {
        val Unspecified = TextUnit(Float.NaN, 0L)
        /** The long form back as a TextUnit. */
        @JvmStatic fun fromPacked(packed: Long) = TextUnit(Float.fromBits(packed.toInt()), packed ushr 32)
    }
}

val Int.sp: TextUnit get() = TextUnit(toFloat(), 1L)
val Float.sp: TextUnit get() = TextUnit(this, 1L)
val Double.sp: TextUnit get() = TextUnit(toFloat(), 1L)
val Int.em: TextUnit get() = TextUnit(toFloat(), 2L)
val Float.em: TextUnit get() = TextUnit(this, 2L)
val Double.em: TextUnit get() = TextUnit(toFloat(), 2L)

/** An integer rectangle. */
data class IntRect(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    val width: Int get() = right - left
    val height: Int get() = bottom - top
}
