// Stand-in for Compose foundation CornerSize/RoundedCornerShape.copy and RectangleShape under renamed names.
package shapes

typealias CornerSize = v0.c

object RoundedShape {
    /** copy(topStart, topEnd, bottomEnd, bottomStart) with the $default mask (bit 0..3 keep the shape's corner). */
    @JvmStatic fun copy(shape: v0.e_2, topStart: v0.c?, topEnd: v0.c?, bottomEnd: v0.c?, bottomStart: v0.c?, defaults: Int): v0.e_2 =
        v0.e_2.a(shape, topStart, topEnd, bottomEnd, bottomStart, defaults)
}

object ShapeConstants {
    @JvmField val RECTANGLE: X0.X_2 = X0.S_2.a
}
