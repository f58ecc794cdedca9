package app.paging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.withIndex

// Pairs every value of the flow with its index and hands it to the cache.
internal class CollectLoop(private val flow: Flow<Any?>, private val cache: EventReplayCache) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 0 passes each IndexedValue, numbered from 0, to the cache's shared source and
        // recorder.
        flow.withIndex().collect(CollectorAdapter(cache, 0))
    }
}
