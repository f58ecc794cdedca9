/*
 * On each layout callback, converts the laid-out width to Dp with the given density and writes it
 * into the state.
 */
package app.history

import app.compose.node.LayoutInfo
import app.compose.runtime.MutableState
import ui.unit.Density
import app.ui.unit.Dp

class DensityStateUpdater(
    private val density: Density,
    private val state: MutableState<Dp>,
    private val kind: Int,
) : (LayoutInfo) -> Unit {
    override fun invoke(p: LayoutInfo) {
        val size = p.size()
        // upper 32 bits of the packed size
        val width = (size shr 32).toInt()
        // Only the width reaches the state. For example, a packed size of (300 shl 32) or 200
        // gives width 300, and the height 200 is dropped.
        val dimension = density.toDp(width)
        state.value = Dp(dimension)
    }
}
