// Stand-in for Compose foundation BorderStroke under its obfuscated name v_2.
package j0

class v_2(val width: L1.e_2, val brush: androidx.compose.ui.graphics.Brush) {
    constructor(width: L1.e_2, color: X0.w_2) : this(width, androidx.compose.ui.graphics.SolidColor(color))
    /** width */
    val a: L1.e_2 get() = width
    /** brush */
    val b: androidx.compose.ui.graphics.Brush get() = brush
    override fun toString() = "BorderStroke($width, ${brush.colors})"
}
