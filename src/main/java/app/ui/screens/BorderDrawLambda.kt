/*
 * Acts as a draw callback: it casts its argument to Z0.d_2 and draws nothing unless showBorder is
 * true.
 */
package app.ui.screens

// Draws a horizontal line along the bottom edge when enabled.
class BorderDrawLambda(
    val borderColor: Long,
    val showBorder: Boolean,
) : (Any?) -> Any? {

    override fun invoke(drawScope: Any?): Any? {
        val scope = drawScope as Z0.d_2
        val lineThickness = scope.M(4f)
        if (showBorder) {
            // The y value is W0.e_2.b of the size minus half the thickness; for example, 100 with
            // thickness 4 gives 98 at both ends.
            val halfHeight = W0.e_2.b(scope.c()) - lineThickness / 2
            R1.k_2.j(
                scope,
                borderColor,
                a.a_2.r(0.0f, halfHeight),
                a.a_2.r(W0.e_2.d(scope.c()), halfHeight),
                lineThickness,
                0,
                496
            )
        }
        return Unit
    }
}
