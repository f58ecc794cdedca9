package app.paging

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Shares one flow's values, numbered in order, with its collectors: [sharedSource] hands each on
 * to the collectors there are (the latest one is replayed to a new one), and [recorder] keeps them
 * all.
 */
class EventReplayCache {
    val sharedSource = MutableSharedFlow<IndexedValue<Any?>>(replay = 1, extraBufferCapacity = Int.MAX_VALUE)
    val recorder = EventRecorder()
}

/** The values seen so far, in order. */
class EventRecorder {
    private val values = ArrayList<IndexedValue<Any?>>()

    @Synchronized
    fun record(value: IndexedValue<Any?>) {
        values.add(value)
    }
}
