/*
 * Draws a horizontal step indicator along y = 0 as a Canvas onDraw lambda: a thin track line, a
 * row of dots spread from one end to the other, the first fills dots drawn full-size in fillColor,
 * and a fill-coloured line over the filled stretch.
 */
package app.signup

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class DotPainter(
    private val size: Dp,
    private val dots: Int,
    private val segments: Int,
    private val emptyColor: Color,
    private val fills: Int,
    private val fillColor: Color,
    private val emptySize: Dp
) : Function1<DrawScope, Unit> {
    /** The fill colour in its ARGB long form (as ColorScheme.h gives it). */
    constructor(size: Dp, dots: Int, segments: Int, emptyColor: Color, fills: Int, fillColor: Long, emptySize: Dp) :
        this(size, dots, segments, emptyColor, fills, Color(fillColor), emptySize)

    override fun invoke(hold: DrawScope): Unit = with(hold) {
        // this@DotPainter is needed because a bare size inside with(hold) resolves to the canvas
        // size.
        val x = this@DotPainter.size
        var pos = (x / 2).toPx()
        // With width 300px, size 20px, 4 dots and 3 segments: gap = (300 − 80) / 3 ≈ 73.3, so
        // centres land at 10, 103.3, 196.7 and 290.
        val space = (size.width - (x / 2).toPx() * dots * 2) / segments
        // Track line running behind all dots
        drawLine(emptyColor, Offset((x / 2).toPx(), 0f), Offset(size.width - (x / 2).toPx(), 0f), 2.dp.toPx())
        for (dot in 0 until dots) {
            drawCircle(
                if (fills > dot) fillColor else emptyColor,
                if (fills > dot) (x / 2).toPx() else (emptySize / 2).toPx(),
                Offset(pos, 0f)
            )
            if (dot < dots -1 ) {
                pos += (x / 2).toPx() * 2 + space
            }
        }
        // Right edge of the last filled dot: with 2 fills above, 73.3 + 40 = 113.3.
        val progressEnd = space * (fills - 1) + x.toPx() * fills
        // Progress line up to the last filled dot
        if (fills > 1) {
            drawLine(fillColor, Offset((x / 2).toPx(), 0f), Offset(progressEnd, 0f), 2.dp.toPx())
        }
    }
}
