// Stand-in for Compose ui-geometry RoundRect, CornerRadius and Size helpers under renamed names (packed longs).
package geometry

typealias Size = W0.e_2

/** A rectangle with four corner radii, each a packed CornerRadius. */
class RoundRect(
    val left: Float, val top: Float, val right: Float, val bottom: Float,
    val topLeftRadius: Long, val topRightRadius: Long, val bottomRightRadius: Long, val bottomLeftRadius: Long
) {
    // R8 names (W0.d_2): a-d the edges, e the top-left radius, a() the height, b() the width.
    val a: Float get() = left
    val b: Float get() = top
    val c: Float get() = right
    val d: Float get() = bottom
    val e: Long get() = topLeftRadius
    fun a(): Float = bottom - top
    fun b(): Float = right - left
}

object CornerRadius {
    @JvmStatic fun x(packed: Long): Float = W0.a_2.b(packed)
    @JvmStatic fun y(packed: Long): Float = W0.a_2.c(packed)
}
