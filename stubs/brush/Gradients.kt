// Stand-in for Compose ui-graphics Brush.verticalGradient (its Brush.Companion function) under the renamed name brush.Gradients.
package brush

import androidx.compose.ui.graphics.Brush

object Gradients {
    /** Brush.verticalGradient(colors, startY, endY, tileMode). */
    @JvmStatic
    fun verticalGradient(startY: Float, endY: Float, tileMode: Int, colors: List<X0.w_2>): Brush =
        Brush.verticalGradient(colors, startY, endY, tileMode)
}
