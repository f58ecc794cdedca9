/*
 * Animates offsetState toward the resized selection bounds set up by DragStateCollector, then
 * releases the drag lock it shares with the collector. When done, it clears the scrolling flag and
 * applies any drag delta buffered during the animation, resetting the buffer to zero.
 */
package app.reader.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import app.util.AppHelpers
import kotlin.jvm.internal.Ref

class ScrollAnimation(
    private val dragDistance: Float,
    private val maxOffset: Float,
    private val bounds: Pair<Dp, Dp>,
    private val scrolling: Ref.BooleanRef,
    private val pendingOffset: Ref.FloatRef,
    private val offsetState: MutableState<Pair<Dp, Dp>>,
) {
    suspend fun run() {
        // The sign follows the width difference. A negative dragDistance (narrowing) targets
        // +maxOffset with velocity -maxOffset, and the reverse applies otherwise.
        val targetValue = if (dragDistance < 0f) maxOffset else -maxOffset
        val targetVelocity = if (dragDistance < 0f) -maxOffset else maxOffset

        AppHelpers.animateRectValuesWithDefaults(
            animatable = offsetState,
            targetValue = targetValue,
            targetVelocity = targetVelocity,
            bounceLimit = bounds.first.value,
            dampingRatio = bounds.second.value,
            stiffness = 5,
            velocityThreshold = 25L,
        )

        // Clearing this lets DragStateCollector apply deltas directly again.
        scrolling.element = false

        // Apply the drag that arrived while the animation was running
        if (pendingOffset.element != 0f) {
            AppHelpers.shiftRangeBounds(offsetState, pendingOffset.element)
            pendingOffset.element = 0f
        }
    }
}
