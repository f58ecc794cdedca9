package app.ui.screens

import androidx.compose.runtime.MutableState

/** Writes the value it is called with into [state]; kind 0 is the only one built. */
class StateUpdater(private val state: MutableState<*>, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        (state as MutableState<Any?>).value = value
        return Unit
    }
}
