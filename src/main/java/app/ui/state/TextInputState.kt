package app.ui.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The text of an input field as composition state: screens read [text]; [value] and [setValue] change it. */
class TextInputState(initial: String = "") {
    val text: MutableState<String> = mutableStateOf(initial)

    var value: String
        get() = text.value
        @JvmName("putValue") set(value) { text.value = value }

    fun setValue(value: String) {
        text.value = value
    }
}
