/*
 * Places a popup next to an anchor. It converts the offset and touch-target size to pixels, then
 * tries horizontal and vertical candidate spots in order and keeps the first one that fits inside
 * the window. It reports the anchor and the resulting popup rectangle through the callback, then
 * returns the top-left offset. Equality and hashing cover all three constructor values.
 */
package app.ui.screens

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

internal class PopoverPositionProvider(
    val contentOffset: DpOffset,
    val density: Density,
    val onPositionCalculated: (IntRect, IntRect) -> Unit
) : PopupPositionProvider {

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // The minimum touch target, in pixels, also serves as a margin kept clear at the top and
        // bottom of the window.
        val minTouchTargetPx = with(this.density) { MinTouchTarget.roundToPx() }
        val offsetX = with(this.density) { contentOffset.x.roundToPx() }
        val offsetY = with(this.density) { contentOffset.y.roundToPx() }

        val popupWidth = popupContentSize.width
        val popupHeight = popupContentSize.height
        val windowWidth = windowSize.width
        val windowHeight = windowSize.height

        // These are the fallbacks used when no candidate fits: the popup's right edge is aligned
        // with the anchor's right edge, and its bottom sits above the anchor, each moved by the
        // offset.
        var xPos = anchorBounds.right - offsetX - popupWidth
        var yPos = anchorBounds.top - offsetY - popupHeight

        // Try candidates in priority order; break on first that fits within window bounds
        val xCandidates = when (layoutDirection) {
            LayoutDirection.Ltr -> listOf(
                anchorBounds.left + offsetX,
                xPos,
                if (anchorBounds.left >= 0) windowWidth - popupWidth else 0
            )
            LayoutDirection.Rtl -> listOf(
                xPos,
                anchorBounds.left + offsetX,
                if (anchorBounds.right > windowWidth) windowWidth - popupWidth else 0
            )
        }
        // A candidate fits when the whole popup lies between 0 and the window width. Example in
        // Ltr: anchor left 100, offset 0, popup width 150 and window width 300 give 100 first, and
        // 100 + 150 ≤ 300, so x becomes 100.
        xCandidates.firstOrNull { it >= 0 && it + popupWidth <= windowWidth }
            ?.let { xPos = it }

        val yCandidates = listOf(
            maxOf(anchorBounds.bottom + offsetY, minTouchTargetPx),
            yPos,
            anchorBounds.top - popupHeight / 2,
            windowHeight - popupHeight - minTouchTargetPx
        )
        // The candidates are below the anchor (never above the margin), above it, centred on its
        // top edge, and against the bottom margin. A spot must leave the margin clear at both
        // ends; otherwise the above-anchor fallback stays.
        yCandidates.firstOrNull { it >= minTouchTargetPx && it + popupHeight <= windowHeight - minTouchTargetPx }
            ?.let { yPos = it }

        val bounds = IntRect(xPos, yPos, popupWidth + xPos, popupHeight + yPos)
        this.onPositionCalculated(anchorBounds, bounds)

        return IntOffset(xPos, yPos)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PopoverPositionProvider) return false
        return this.contentOffset == other.contentOffset &&
                this.density == other.density &&
                this.onPositionCalculated == other.onPositionCalculated
    }

    override fun hashCode(): Int {
        var result = this.contentOffset.hashCode()
        result = 31 * result + this.density.hashCode()
        // Uses the same three values as equals, combined with the usual multiplier of 31, so equal
        // providers hash alike.
        result = 31 * result + this.onPositionCalculated.hashCode()
        return result
    }

    override fun toString(): String {
        return "PopoverPositionProvider(contentOffset=${this.contentOffset}, density=${this.density}, onPositionCalculated=${this.onPositionCalculated})"
    }
}
