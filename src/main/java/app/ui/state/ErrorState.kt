package app.ui.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A screen's remembered value (a query text, a filter map, a flag). Its callers read the one state
 * under the names state, value, query and text; clear() empties the text.
 */
open class ErrorState(initial: Any? = null) {
    @JvmField
    val state: MutableState<Any?> = mutableStateOf(initial)

    @JvmField
    val value: MutableState<Any?> = state

    /** The same state under the name the organization search reads its query by. */
    @JvmField
    val query: MutableState<Any?> = state

    /** The same state under the name the sign-up's flag saver reads it by. */
    @JvmField
    val message: MutableState<Any?> = state

    @Suppress("UNCHECKED_CAST")
    val text: MutableState<String>
        get() = state as MutableState<String>

    fun clear() {
        state.value = ""
    }

    /** Replaces the value (SearchScreen puts a picked suggestion's text into the query). */
    fun setValue(value: Any?) {
        state.value = value
    }
}
