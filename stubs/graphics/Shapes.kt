// Stand-in for Compose ui-graphics RectangleShape under renamed names.
package graphics

object Shapes {
    @JvmField val Rectangle: X0.X_2 = X0.S_2.a
    @JvmField val RECTANGLE = Rectangle
    @JvmField val rectangle = Rectangle
}
