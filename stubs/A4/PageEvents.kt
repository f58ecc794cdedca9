// Stand-in for the paging library's event-flow PagingData under its R8 names in package A4 (Q0_2 the PagingData: its
// event flow a, receivers b and c, cached event d; P0_2.b the "no cached event" default; V_2 the data cachedIn shares,
// with its parent a and the shared events b; T_2/U_2 its start and completion hooks; W0_2 the flow map applies).
// The paging stand-in in androidx.paging keeps its pages in PagingData itself and has no event flow.
package A4

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.Continuation

class Q0_2(@JvmField val a: Flow<Any?>, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: () -> Any?)

object P0_2 {
    @JvmField
    val b: () -> Any? = { null }
}

/** The parent's events shared by cachedIn: [f] hands them on and keeps the last one in [cached]. */
class SharedPageEvents(events: Flow<Any?>) {
    @Volatile
    var cached: Any? = null

    @JvmField
    val f = A5.j1_2(events.onEach { cached = it })
}

class V_2(@JvmField val a: Q0_2) {
    @JvmField
    val b = SharedPageEvents(a.a)
}

/** The start hook of [V_2]'s flow: the library reports to its test-only flow tracker here; cachedIn has none. */
class T_2(@Suppress("UNUSED_PARAMETER") data: V_2, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {}
}

/** The completion hook of [V_2]'s flow, the same as [T_2]. */
class U_2(@Suppress("UNUSED_PARAMETER") data: V_2, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Int) :
    suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {}
}

/** The events of [flow], each handed through [transform]. */
class W0_2(flow: Flow<Any?>, transform: suspend (Any?) -> Any?, @Suppress("UNUSED_PARAMETER") kind: Int) :
    Flow<Any?> by flow.map({ transform(it) })
