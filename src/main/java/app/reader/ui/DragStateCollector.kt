/*
 * Turns one pointer gesture into drag updates for a pair of dp bounds held in offsetState, and
 * snaps those bounds to a new selection when the drag passes a threshold. Each delta shifts the
 * bounds and grows dragOffsetState. Every further threshold crossing asks AppHelpers.findSelection
 * for a visible list and a selected entry. When the selected span differs enough in width, a
 * ScrollAnimation is started. While it runs, targetState and extraOffset hold back new deltas. On
 * release the final selection is written and scrolled to.
 */
package app.reader.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.reader.selection.SelectionBounds
import app.util.AppHelpers
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DragStateCollector(
    private val lockedState: MutableState<Boolean>,
    private val scrollingState: MutableState<Boolean>,
    private val density: Density,
    private val stepSize: Int,
    private val offsetState: MutableState<Pair<Dp, Dp>>,
    private val dragOffsetState: MutableState<Dp>,
    private val items: List<*>,
    private val firstState: State<*>,
    private val secondState: State<*>,
    private val scope: CoroutineScope,
    private val selectedState: MutableState<List<*>>,
    private val visibleState: MutableState<List<*>>,
) {
    /**
     * The receiver is needed to await pointer events and, being a Density, for the toDp conversion
     * below; PagerDragLauncher calls this once per gesture.
     */
    suspend fun AwaitPointerEventScope.run() {
        var start: Float? = null
        var step = 1
        // The flag and the buffer are Ref boxes so the launched ScrollAnimation can clear the flag
        // and drain the buffer from another coroutine.
        val targetState = Ref.BooleanRef()
        val extraOffset = Ref.FloatRef()
        extraOffset.element = 0f

        awaitFirstDown()

        // While locked, nothing is shifted or selected, and scrollingState is left untouched.
        if (lockedState.value) {
            // Swallow the whole gesture while locked
            do {
                val event = awaitPointerEvent()
                event.changes.forEach { it.consume() }
            } while (event.changes.any { it.pressed })
            return
        }

        // Set for the whole drag and cleared only after release, so other code can tell a drag is
        // in progress.
        scrollingState.value = true
        do {
            val event = awaitPointerEvent()
            for (frame in event.changes) {
                frame.consume()
                val position = frame.position.y
                // The vertical pixel delta is divided by density so the bounds move in dp.
                val deltaDp = (position - frame.previousPosition.y) / density
                // The first y seen in the gesture is the anchor that all later distances are
                // measured from.
                if (start == null) {
                    start = position
                }
                if (targetState.element) {
                    // An animation is running; keep the drag for later
                    extraOffset.element += deltaDp
                } else {
                    AppHelpers.shiftRangeBounds(offsetState, deltaDp)
                    dragOffsetState.value = Dp(dragOffsetState.value.value + deltaDp)
                    val distance = abs((start ?: 0f) - position)
                    val threshold = 14.toDp().value * stepSize
                    // The threshold grows with step, so a selection check fires once per band.
                    // With a density of 2 and a stepSize of 3, threshold is 7 dp × 3 = 21. The
                    // check fires past 21, step becomes 2, and the next check fires past 42.
                    if (distance > threshold * step) {
                        step++
                        val selection = AppHelpers.findSelection(items, stepSize, offsetState, firstState, secondState)
                        if (selection != null) {
                            val visible = selection.first
                            val selected = selection.second
                            // Only a selection that differs from the current one triggers a
                            // resize.
                            if (selected != null && selected != selectedState.value) {
                                val bounds = SelectionBounds.valueRange(selected)
                                val low = bounds.first.toDouble()
                                val span = bounds.second.toDouble() - low
                                val current = offsetState.value
                                val currentStart = current.first.value
                                val currentEnd = current.second.value
                                // Half the width gap is moved on each side. With a span of 100 and
                                // bounds of 40..120 (width 80), the difference is 20 and half is
                                // 10, so the target is 30..130. With a span of 60, the difference
                                // is -20 and the target narrows to 50..110.
                                val difference = span.toFloat() - (currentEnd - currentStart)
                                val half = abs(difference / 2)
                                // Width gaps under 10 dp (half under 5) are ignored, so tiny
                                // mismatches do not start an animation.
                                if (!(half < 5f)) {
                                    val target = if (difference < 0f) {
                                        Pair(Dp(currentStart + half), Dp(currentEnd - half))
                                    } else {
                                        Pair(Dp(currentStart - half), Dp(currentEnd + half))
                                    }
                                    if (target.first != Dp(currentStart) || target.second != Dp(currentEnd)) {
                                        // Set before launching, so deltas from the next frames go
                                        // to extraOffset instead of fighting the animation.
                                        targetState.element = true
                                        // The drag offset restarts from zero for the new
                                        // selection.
                                        dragOffsetState.value = Dp(0f)
                                        visibleState.value = visible
                                        selectedState.value = selected
                                        scope.launch {
                                            ScrollAnimation(difference, half, target, targetState, extraOffset, offsetState).run()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } while (event.changes.any { it.pressed })

        // After release the drag offset is reset and the selection is recomputed from the final
        // bounds. This holds even if the last in-drag check did not fire.
        scrollingState.value = false
        dragOffsetState.value = Dp(0f)
        val selection = AppHelpers.findSelection(items, stepSize, offsetState, firstState, secondState)
        if (selection != null) {
            visibleState.value = selection.first
            val selected = selection.second
            if (selected != null) {
                selectedState.value = selected
                AppHelpers.scrollToSelection(scope, offsetState, selected)
            }
        }
    }
}
