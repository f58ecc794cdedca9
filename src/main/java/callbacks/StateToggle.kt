package callbacks

import androidx.compose.runtime.MutableState

/** Flips a Boolean state: an expand/collapse or show/hide click. */
class StateToggle(private val state: Any, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val toggled = state as MutableState<Any?>
        toggled.value = toggled.value != true
    }
}
