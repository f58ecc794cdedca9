package app.search.ui

import kotlinx.coroutines.CoroutineScope

/** Folds the search sheet away once the search was cleared. */
class ClearSearchCoroutine(private val sheetState: B0.f0_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.a.collapse()
    }
}
