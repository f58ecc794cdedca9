package home

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** When the reading-now list changes, its row goes back to the first book. */
class ReadingNowScrollEffect(
    private val readingNow: List<*>,
    private val listState: p0.v_2,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (readingNow.isNotEmpty()) listState.scrollToItem(0)
    }
}
