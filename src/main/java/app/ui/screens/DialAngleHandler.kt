/*
 * Turns each drag event into a dial angle and minute. The pointer is measured from the dial centre
 * and converted to a clockwise angle from the top; the change since the previous event, kept in
 * lastAngle and shared with the drag setup, is added to angle. It then updates tickAngle, minute
 * and dragging and reports the minute through onMinuteChange.
 */
package app.ui.screens

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.jvm.internal.Ref
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.roundToInt

class DialAngleHandler(private val scope: PointerInputScope, private val constraints: BoxWithConstraintsScope, private val lastAngle: Ref.ObjectRef<Double?>, private val angle: MutableState<Double>, private val tickAngle: MutableState<Double>, private val onMinuteChange: (Int) -> Unit, private val minute: MutableState<Int>, private val dragging: MutableState<Boolean>) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        // Pointer position relative to the dial centre, y pointing up, clamped to the dial bounds
        val (x, y) = Offset(
            (change.position.x - scope.density * constraints.maxWidth.value / 2.0f)
                .coerceAtMost(scope.density * constraints.maxWidth.value / 2.0f)
                .coerceAtLeast(-(scope.density * constraints.maxWidth.value) / 2.0f),
            (scope.density * constraints.maxHeight.value / 2.0f - change.position.y)
                .coerceAtMost(scope.density * constraints.maxHeight.value / 2.0f)
                .coerceAtLeast(-(scope.density * constraints.maxHeight.value) / 2.0f)
        )
        val theta = atan2(y, x)
        val degrees = (theta - 1.5707963267948966) * 180 / PI
        // Clockwise angle from twelve o'clock, in degrees
        val clockwise = 360 - if (degrees < 0) degrees + 360 else degrees
        // The first event of a drag has no previous angle, so it only records a position and moves
        // nothing.
        lastAngle.element?.let {
            val delta = clockwise - it
            // A move that would leave the open range 0 to 360 is dropped whole rather than
            // clamped.
            if (angle.value + delta < 360 && angle.value + delta > 0) {
                angle.value += delta
                // One minute spans 360 / 60 = 6 degrees, so tickAngle follows angle in roughly
                // minute-sized steps.
                if (abs(angle.value - tickAngle.value) > 6) tickAngle.value = angle.value
            }
        }
        lastAngle.element = clockwise
        // For example 90 degrees gives 90 / 360 * 60 = 15, and 359 gives 59.83, which rounds to
        // 60.
        minute.value = (angle.value / 360 * 60).roundToInt().coerceIn(0, 60)
        onMinuteChange(minute.value)
        dragging.value = true
    }

}
