// Stand-in for Compose ui-geometry RoundRect, CornerRadius and Size helpers under renamed names (packed longs).
package geometry

typealias Size = W0.e_2

/** A rectangle with four corner radii, each a packed CornerRadius. */
class RoundRect(
    val left: Float, val top: Float, val right: Float, val bottom: Float,
    val topLeftRadius: Long, val topRightRadius: Long, val bottomRightRadius: Long, val bottomLeftRadius: Long
)

object CornerRadius {
    @JvmStatic fun x(packed: Long): Float = W0.a_2.b(packed)
    @JvmStatic fun y(packed: Long): Float = W0.a_2.c(packed)
}
