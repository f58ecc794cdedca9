/*
 * Clears the counter reference, then resets flag only while value still equals expectedValue: with
 * expectedValue 3 and value 3 the flag becomes false, but if value is 4 the flag is left as it is.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

class ResetFlagAction(
    val counter: Ref.ObjectRef<Any?>,
    val expectedValue: Int,
    val value: MutableState<Int>,
    val flag: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        counter.element = null
        val intValue = value.value
        if (expectedValue == intValue) {
            flag.value = false
        }
    }
}
