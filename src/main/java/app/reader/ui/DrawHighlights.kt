/*
 * Paints the reader's highlight overlay onto a Compose canvas in layers: an optional background
 * image, a 75% scrim, a white rounded card and, when count is above 1, one multiply-blended bar
 * per text line, trimmed to the card. Rect coordinates and card geometry arrive in dp and are
 * turned into pixels here, and the three MutableState lists and flags are read at draw time rather
 * than captured.
 */
package app.reader.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.reader.getRectBottom
import app.reader.getContentRectRange
import com.colibrio.readingsystem.base.VisibleContentRectData

/**
 * Used as a DrawScope lambda; cardTop, cardBottom and scrollOffset share the dp space of the
 * rects, and count picks both the corner radius and whether line bars are drawn.
 */
class DrawHighlights(
    private val scrimColor: Color,
    private val cardTop: Float,
    private val scrollOffset: Float,
    private val cardWidth: Float,
    private val cardBottom: Float,
    private val count: Int,
    private val visibleRects: List<VisibleContentRectData>,
    private val backgroundImage: MutableState<ImageBitmap?>,
    private val selectedRects: MutableState<List<VisibleContentRectData>>,
    private val highlightRects: MutableState<List<VisibleContentRectData>>,
    private val highlightColor: Color,
    private val applyExtraOffset: MutableState<Boolean>,
    private val extraOffset: MutableState<Dp>
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val image = backgroundImage.value
            if (image != null) {
                drawImage(image)
            }

            drawRect(scrimColor.copy(alpha = 0.75f))

            val paddingPx = 12.dp.toPx()
            // The card's top follows scrolling: cardTop 300 with scrollOffset 120 places it 180 dp
            // down.
            val topPx = (cardTop - scrollOffset).dp.toPx()
            val widthPx = cardWidth.dp.toPx()
            val doublePadding = paddingPx * 2
            val availableWidth = widthPx - doublePadding
            val availableHeight = (cardBottom - cardTop).dp.toPx()

            val cornerRadius = (if (count == 1) 16 else 24).dp.toPx()

            drawRoundRect(
                color = Color.White,
                topLeft = Offset(paddingPx, topPx),
                size = Size(availableWidth, availableHeight),
                cornerRadius = CornerRadius(cornerRadius, cornerRadius)
            )

            if (count > 1) {
                val (boundsTop, boundsBottom) = getContentRectRange(selectedRects.value)

                val rightmost: Double? = visibleRects.maxOfOrNull {
                    it.clientRect.a + it.clientRect.c
                }

                // With no visible rects the right edge falls back to 0 px.
                val rightmostPx = if (rightmost != null) rightmost.toFloat().dp.toPx() else 0f

                // one highlight per line, keyed by the line's top coordinate
                val uniqueList = (selectedRects.value.reversed() + highlightRects.value)
                    .distinctBy { it.clientRect.b }

                // distinctBy keeps the first rect per top, so a selected rect wins over a
                // highlight on the same line, and among selected rects the last in the list wins.
                for ((clientRect) in uniqueList) {
                    val crossesTop = getRectBottom(clientRect) > boundsTop && clientRect.b < boundsTop
                    val crossesBottom = getRectBottom(clientRect) > boundsBottom && clientRect.b < boundsBottom

                    var y = clientRect.b.toFloat() - scrollOffset
                    // A rect straddling the lower bound starts at that bound instead of its own
                    // top.
                    if (crossesBottom) {
                        y = boundsBottom.toFloat() - scrollOffset
                    }
                    if (applyExtraOffset.value) {
                        y += extraOffset.value.value
                    }

                    val rectTop = y.dp.toPx().coerceAtLeast(topPx)
                    val offset = Offset(clientRect.a.toFloat().dp.toPx(), rectTop)
                    // Each bar runs from its own left edge for the rightmost visible edge minus
                    // both paddings, so all bars share one width.
                    val rectWidth = rightmostPx - doublePadding
                    var rectHeight = clientRect.d.toFloat().dp.toPx()
                    val cardEnd = topPx + availableHeight

                    // A rect straddling the upper bound has its height cut by its bottom minus
                    // boundsTop, in pixels.
                    if (crossesTop) {
                        rectHeight -= getRectBottom(clientRect).toFloat().dp.toPx() - boundsTop.toFloat().dp.toPx()
                    }
                    // Bars stop at the card's bottom: with the card ending at 500 px, a bar at 480
                    // px and 40 px tall becomes 20 px.
                    if (rectHeight + rectTop > cardEnd) {
                        rectHeight = cardEnd - rectTop + rectHeight - rectHeight
                    }

                    drawRect(
                        color = highlightColor.copy(alpha = 0.7f),
                        topLeft = offset,
                        size = Size(rectWidth, rectHeight),
                        blendMode = BlendMode.Multiply
                    )
                }
            }
        }
    }
}
