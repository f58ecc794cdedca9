/*
 * Draws a circular progress ring on a DrawScope. It draws a full background circle first, then a
 * progress arc on top that starts at the top and sweeps clockwise for sweepFraction of a turn.
 */
package app.ui.screens

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class DualArcDrawer(
    val sweepFraction: Float,
    val backgroundColor: Color,
    val progressColor: Color,
    val strokeStyle: Stroke,
) : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        // Angle 270 is twelve o'clock in DrawScope, so a fraction of 0.25 gives a 90 degree sweep
        // that ends at three o'clock.
        val sweep = sweepFraction * 360.0f
        // Insetting by half the stroke width keeps the stroke inside the canvas. Only the canvas
        // width sizes the ring: a width of 100 with a stroke of 10 gives a 90 by 90 box at offset
        // 5.
        val radius = strokeStyle.width / 2f
        val diameter = canvas.size.width - (2f * radius)
        canvas.drawArc(
            color = backgroundColor,
            startAngle = 270.0f,
            sweepAngle = 360.0f,
            false,
            topLeft = Offset(radius, radius),
            size = Size(diameter, diameter),
            alpha = 1.0f,
            style = Stroke(strokeStyle.width),
        )
        canvas.drawArc(
            color = progressColor,
            startAngle = 270.0f,
            sweepAngle = sweep,
            false,
            topLeft = Offset(radius, radius),
            size = Size(diameter, diameter),
            alpha = 1.0f,
            style = strokeStyle,
        )
    }

}
