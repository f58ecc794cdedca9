package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState

/**
 * The timer picker's effect, keyed on the initial value: while the picker is not being changed
 * (not running) the shown minutes follow the initial value, kept within 0..60.
 */
class TimerEffect(
    private val initialValue: Int,
    private val runningState: MutableState<Any?>,
    private val onValueChanged: Function1<Any?, Any?>,
    private val valueState: MutableState<Any?>,
    private val completion: Any?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (runningState.value != true) {
            valueState.value = initialValue.coerceIn(0, 60)
        }
        return Unit
    }
}

/** The timer picker: the minutes (0..60) with steps down and up, done and cancel. */
class TimerPickerContent(
    private val valueState: MutableState<Any?>,
    private val onDismiss: Function0<Any?>,
    private val reference: Any?,
    private val initialValue: Int,
    private val runningState: MutableState<Any?>,
    private val startState: MutableState<Any?>,
    private val elapsedState: MutableState<Any?>,
    private val onValueChanged: Function1<Any?, Any?>
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val minutes = valueState.value as Int
        Column {
            Text(minutes.toString())
            Row {
                TextButton(onClick = { step(-1) }, enabled = minutes > 0) { Text("−") }
                TextButton(onClick = { step(1) }, enabled = minutes < 60) { Text("+") }
            }
            Row {
                TextButton(onClick = { runningState.value = false; onDismiss() }) { Text("✕") }
                TextButton(onClick = {
                    runningState.value = false
                    onValueChanged(valueState.value)
                    onDismiss()
                }) { Text("✓") }
            }
        }
        return Unit
    }

    private fun step(delta: Int) {
        runningState.value = true
        valueState.value = ((valueState.value as Int) + delta).coerceIn(0, 60)
    }
}
