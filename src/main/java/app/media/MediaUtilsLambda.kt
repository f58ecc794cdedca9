package app.media

import androidx.compose.runtime.MutableState

/** A change callback over [state] (ComposeSlotLambda hands kind 6 to UiUtils.updateLayout): the value given becomes the state's. */
class MediaUtilsLambda(val state: MutableState<*>, val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
