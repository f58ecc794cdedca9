// Stand-in for Compose material (M2) colours and shapes under the renamed names app.graphics.Colors/Shapes.
package app.graphics

object Colors {
    /** The background colour (ARGB long). */
    @JvmField val background: Long = B0.v0_2().backgroundArgb
}

object Shapes {
    @JvmField val rectangle: X0.X_2 = X0.S_2.a
}
