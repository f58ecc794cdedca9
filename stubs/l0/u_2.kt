// Stand-in for Compose foundation's AnchoredDraggableState under its R8 name l0.u_2: its dragged offset (j), NaN until laid out,
// its current value (i), target value (l) and anchors (m, read by b()); g() is trySnapTo.
package l0

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf

open class u_2(initialOffset: Float = Float.NaN) {
    /** The offset (AnchoredDraggableState.offset's state). */
    @JvmField val j: MutableFloatState = mutableFloatStateOf(initialOffset)

    /** currentValue's state. */
    @JvmField val i: MutableState<Any?> = mutableStateOf(null)

    /** targetValue's (drag target's) state. */
    @JvmField val l: MutableState<Any?> = mutableStateOf(null)

    /** The anchors' state (a u0_2, or null before any are set). */
    @JvmField val m: MutableState<Any?> = mutableStateOf(null)

    /** The anchors. */
    fun b(): Any? = m.value

    /** Snaps to [value] if it has an anchor: the offset moves there and it becomes current; false otherwise. */
    fun g(value: Any?): Boolean {
        val position = (m.value as? u0_2<*>)?.positionOf(value) ?: Float.NaN
        if (position.isNaN()) return false
        j.floatValue = position
        i.value = value
        l.value = value
        return true
    }
}
