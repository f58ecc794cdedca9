/*
 * Draws one of two canvas overlays, chosen by mode. Mode 0 dims the whole area and draws a rounded
 * rectangle whose colour and blend depend on a Boolean in isActive. Any other mode draws a 60-tick
 * dial, and a Number in isActive sets how many ticks are lit, so the same state holds a different
 * type in each mode.
 */
package app.ui.screens

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.unit.dp
import app.ui.theme.ColorTokens

class ProgressCanvasDrawer(
    val boxSize: BoxWithConstraintsScope,
    val isActive: MutableState<*>,
    val mode: Int,
) : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        with(canvas) {
            if (mode == 0) {
                canvas.drawRect(color = Color.Black.copy(alpha = 0.9f))
                // In this mode isActive must hold a Boolean; any other value makes the cast throw.
                val tickColor = if (isActive.value as Boolean) ColorTokens.highlight else Color.Transparent
                // Inactive: the rectangle cuts a hole into the dimmed overlay.
                val blendMode = if (isActive.value as Boolean) BlendMode.Modulate else BlendMode.Clear
                val cornerRadius = CornerRadius(20.dp.toPx(), 20.dp.toPx())
                // The box keeps 48dp margins on both sides. At a maxWidth of 360dp it is 264dp
                // wide and 190dp tall, with its top at a third of maxHeight.
                val size = Size(
                    boxSize.maxWidth.toPx() - 96.dp.toPx(),
                    190.dp.toPx(),
                )
                canvas.drawRoundRect(
                    color = tickColor,
                    topLeft = Offset(
                        48.dp.toPx(),
                        boxSize.maxHeight.toPx() * 0.33f,
                    ),
                    size = size,
                    cornerRadius = cornerRadius,
                    blendMode = blendMode,
                )
                return
            }
            canvas.drawCircle(
                color = Color.Transparent,
                style = Stroke(0.0f),
            )
            // Tick geometry scales with width: at 300dp, radius is 22.8dp and paddingX is 11.4dp.
            // Lit ticks run from the edge inward by radius. Unlit ticks are shorter and span from
            // paddingX to radius, measured from the edge.
            val radius = boxSize.maxWidth.toPx() * 0.076f
            val paddingX = boxSize.maxWidth.toPx() * 0.038f
            // One tick every 6 degrees; ticks below the current count are drawn highlighted.
            for (index in 0 until 60) {
                // The extra 180 degrees turns the line drawn at the bottom to the top, so index 0
                // sits at twelve o'clock and later indexes advance clockwise.
                canvas.rotate(degrees = index * 6.0f + 180) {
                    // Here isActive must hold a Number, and it is read again for every tick.
                    val progressIndex = (isActive.value as Number).toInt()
                    if (index >= progressIndex) {
                        canvas.drawLine(
                            ColorTokens.inactiveTick,
                            start = canvas.center.copy(y = canvas.size.height - paddingX),
                            end = canvas.center.copy(y = canvas.size.height - radius),
                            strokeWidth = 3.dp.toPx(),
                        )
                    } else {
                        canvas.drawLine(
                            ColorTokens.activeTick,
                            start = canvas.center.copy(y = canvas.size.height - radius),
                            end = canvas.center.copy(y = canvas.size.height),
                            strokeWidth = 3.dp.toPx(),
                        )
                    }
                }
            }
        }
    }

}
