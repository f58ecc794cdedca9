/*
 * Handles one of two callbacks, chosen by kind. Kind 0 takes a Boolean: true calls onTrue and
 * false clears flag. Other kinds take a SheetValue: Hidden calls onTrue only when flag is set.
 * They return true.
 */
package app.reader.ui

import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState

class ToggleHandler(
    private val kind: Int,
    private val onTrue: () -> Unit,
    private val flag: MutableState<Boolean>,
) {
    operator fun invoke(any: Any): Any = when (kind) {
        0 -> {
            if (any as Boolean) onTrue() else flag.value = false
            Unit
        }

        else -> {
            when (any as SheetValue) {
                SheetValue.Hidden -> {
                    if (flag.value) onTrue()
                }

                else -> Unit
            }
            true
        }
    }
}
