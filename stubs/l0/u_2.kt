// Stand-in for Compose foundation's AnchoredDraggableState under its R8 name l0.u_2: its dragged offset (j), NaN until laid out.
package l0

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

open class u_2(initialOffset: Float = Float.NaN) {
    /** The offset (AnchoredDraggableState.offset's state). */
    @JvmField val j: MutableFloatState = mutableFloatStateOf(initialOffset)
}
