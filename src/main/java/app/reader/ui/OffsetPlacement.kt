/*
 * Places a measured child either shifted left by its full width (mode 0) or offset by the
 * difference of its half sizes.
 */
package app.reader.ui

import androidx.compose.ui.layout.Placeable

class OffsetPlacement(
    val bounds: Placeable,
    val mode: Int
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        when (mode) {
            0 -> with(placementScope) { bounds.place(-bounds.width, 0) }
            else -> {
                // Integer halves, e.g. width 100 and height 40 give offsets 30 and -30, so the
                // child is placed at (-30, 30).
                val halfWidth = bounds.width / 2
                val halfHeight = bounds.height / 2
                val offsetX = halfWidth - halfHeight
                val offsetY = halfHeight - halfWidth
                with(placementScope) { bounds.place(-offsetX, -offsetY) }
            }
        }
    }
}
