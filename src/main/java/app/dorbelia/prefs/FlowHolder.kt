package app.dorbelia.prefs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The paged results flow that the search screen shows, held in screen state; null before any search. [flow] is that
 * flow as the Jc.i_2 the list reads. Holders of the same flow are equal, so the screen's state keeps its first one.
 */
data class FlowHolder(private val source: Any?) {
    @Suppress("UNCHECKED_CAST")
    val flow: Jc.i_2<*>? = when (source) {
        null, is Jc.i_2<*> -> source as Jc.i_2<*>?
        else -> object : Jc.i_2<Any?> {
            override suspend fun collect(collector: FlowCollector<Any?>) = (source as Flow<Any?>).collect(collector)
        }
    }
}
