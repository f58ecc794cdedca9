package app.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** Switches from [state] to [otherState] (the one shown is the other after this) and tells [callback] which is shown now. */
class ToggleStatesCoroutine(
    private val callback: (Any?) -> Unit,
    private val state: MutableState<Any?>,
    private val otherState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.value = false
        otherState.value = true
        callback(true)
    }
}
