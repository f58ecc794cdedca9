package app.ui.common

import androidx.compose.runtime.MutableState

/** Puts the value it is given into a state: a slider's value, a picked option, a shown/hidden flag. */
class StateSetter(private val state: Any, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
