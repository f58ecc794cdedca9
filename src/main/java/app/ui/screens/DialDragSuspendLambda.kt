/*
 * Hooks drag gestures on the dial, with DialAngleHandler handling every move. When a drag ends,
 * lastAngle is cleared and dragging is set to false. Clearing lastAngle means the next drag does
 * not measure its first delta from where the old one stopped.
 */
package app.ui.screens

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.jvm.internal.Ref

private suspend fun dialDragSuspendLambda(scope: PointerInputScope, onChange: () -> Unit, lastAngle: Ref.ObjectRef<Double?>, startMinute: Int, minute: MutableState<Int>, dragging: MutableState<Boolean>, constraints: BoxWithConstraintsScope, angle: MutableState<Double>, tickAngle: MutableState<Double>, onMinuteChange: (Int) -> Unit) {
    scope.detectDragGestures(
        onDragStart = ActionInvoker(onChange, 1),
        onDragEnd = { lastAngle.element = null;
            dragging.value = false },
        onDrag = DialAngleHandler(scope, constraints, lastAngle, angle, tickAngle, onMinuteChange, minute, dragging)
    )
}
