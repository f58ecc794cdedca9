package app.main

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** Hides the sheet, clears [state] and sets the page index [page] back to the first page. */
class IntStateCoroutine(
    private val sheetState: B0.h2_2,
    private val state: MutableState<Any?>,
    private val page: D0.h0_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
        state.value = false
        page.value = 0
    }
}
