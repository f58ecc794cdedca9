package app.main

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** Hides the sheet, clears [state], then calls [onDone]. */
class CallbackCoroutine(
    private val onDone: () -> Unit,
    private val state: MutableState<Any?>,
    private val sheetState: B0.h2_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
        state.value = false
        onDone()
    }
}
