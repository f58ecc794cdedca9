// Stand-in for Compose ui-geometry Offset(x, y) in its packed long form under a renamed name.
package geometry

object Offsets {
    @JvmStatic fun offsetOf(x: Float, y: Float): Long = W0.b_2.pack(x, y)
}
