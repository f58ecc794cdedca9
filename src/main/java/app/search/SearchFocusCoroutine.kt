package app.search

import kotlinx.coroutines.CoroutineScope

/** Opens the search sheet and shows the keyboard for its field (when there is one). */
class SearchFocusCoroutine(private val keyboard: app.ui.core.H0_2?, private val sheetState: B0.f0_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.a.expand()
        keyboard?.show()
    }
}
