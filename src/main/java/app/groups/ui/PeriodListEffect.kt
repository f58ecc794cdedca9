package app.groups.ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** When the stats period changes, the stats list goes back to its top. */
class PeriodListEffect(
    private val listState: p0.v_2,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listState.scrollToItem(0)
    }
}
