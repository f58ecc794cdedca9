// Stand-in for Compose foundation CornerSize/RoundedCornerShape.copy and RectangleShape under renamed names.
package shapes

typealias CornerSize = v0.c

object RoundedShape {
    /** copy(topStart, topEnd, bottomEnd, bottomStart) with the $default mask (bit 0..3 keep the shape's corner). */
    @JvmStatic fun copy(shape: v0.e_2, topStart: v0.c?, topEnd: v0.c?, bottomEnd: v0.c?, bottomStart: v0.c?, defaults: Int): v0.e_2 =
        shape.copy(
            if (defaults and 1 != 0 || topStart == null) shape.topStart else topStart,
            if (defaults and 2 != 0 || topEnd == null) shape.topEnd else topEnd,
            if (defaults and 4 != 0 || bottomEnd == null) shape.bottomEnd else bottomEnd,
            if (defaults and 8 != 0 || bottomStart == null) shape.bottomStart else bottomStart
        )
}

object ShapeConstants {
    @JvmField val RECTANGLE: X0.X_2 = X0.S_2.a
}
