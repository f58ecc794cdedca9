/*
 * Paints one centred text label per slot of width barWidth across the canvas. It then draws a
 * rounded highlight starting at the x offset in chartState.j. Finally it repeats the label of the
 * slot nearest that offset in a second paint, clipped to the highlight so only the part inside it
 * changes colour. The class itself is the draw callback and receives a DrawScope.
 */
package app.ui.screens

import android.graphics.Paint
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import kotlin.math.roundToInt

class BarLabelDrawer(
    val barWidth: Float,
    val chartState: l0.u_2,
    val labels: List<Pair<*, String>>,
    val labelColor: Color,
    val labelGap: Float,
    val labelTextSize: Float
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        // A zero, NaN or infinite width is skipped, since the slot division below would give NaN
        // or infinity and roundToInt throws on NaN.
        if (barWidth.isInfinite() || barWidth.isNaN() || barWidth == 0.0f) return
        val n = chartState.j.floatValue
        // A NaN offset is skipped for the same reason: roundToInt would throw on it.
        if (n.isNaN()) return
        val barLeft = n
        // Nearest slot: an offset of 250 with width 100 gives 2.5, which rounds to 3 and is then
        // clamped to the last label. labels must be non-empty, because coerceIn throws on the
        // range 0..-1.
        val barIndex = (barLeft / barWidth).roundToInt().coerceIn(0, labels.lastIndex)
        val mainPaint = Paint().apply {
            color = labelColor.toArgb()
            textSize = labelTextSize
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
        }
        val secondaryPaint = Paint(mainPaint).apply {
            color = Color.c_2.toArgb()
        }
        val fm = mainPaint.fontMetrics
        // Baseline that centres the text vertically
        val cy = drawScope.size.height / 2.0f - (fm.ascent + fm.descent) / 2f
        var k = 0
        for ((_, text) in labels) {
            // Slot k is centred at barWidth/2 + k*barWidth, so with width 100 the label at k=2
            // sits at x 250.
            drawScope.drawContext.canvas.nativeCanvas.drawText(text, barWidth / 2.0f + k * barWidth, cy, mainPaint)
            k++
        }
        drawScope.drawRoundRect(
            color = labelColor,
            topLeft = Offset(barLeft, 0.0f),
            size = Size(barWidth - labelGap, drawScope.size.height),
            cornerRadius = CornerRadius(drawScope.size.minDimension / 2f, drawScope.size.minDimension / 2f)
        )
        val barRight = barLeft + barWidth
        val secondLeft = drawScope.size.height
        // Redraw the selected label over the highlight, clipped to the highlight's bounds
        drawScope.clipRect(barLeft, 0.0f, barRight, secondLeft) {
            drawScope.drawContext.canvas.nativeCanvas.drawText(
                labels[barIndex].second,
                barWidth / 2.0f + barIndex * barWidth,
                cy,
                secondaryPaint
            )
        }
    }
}
