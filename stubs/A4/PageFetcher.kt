// Stand-in for the paging library's page fetcher internals under their R8 names in A4: G0_2 the fetcher snapshot (b = doLoad),
// S_2 the load type, G_2 a generational viewport hint, b0_2 a page event (a = map), R0_2 the presenter's step for one event,
// C0_2 a flow predicate. The androidx.paging stand-in loads its pages itself; these carry the calls and do plain work.
package A4

import kotlinx.coroutines.CoroutineScope

/** LoadType */
enum class S_2 { REFRESH, PREPEND, APPEND }

/** GenerationalViewportHint: the generation and the index hinted at. */
class G_2(@JvmField val a: Int, @JvmField val b: Int)

/** PageFetcherSnapshot: [load] loads a page of the given type for a hint. */
class G0_2(private val load: suspend (S_2, G_2) -> Unit) {
    companion object {
        /** doLoad */
        @JvmStatic suspend fun b(snapshot: G0_2, loadType: S_2, hint: G_2) = snapshot.load(loadType, hint)
    }
}

/** PageEvent: the items it inserts. */
class b0_2(@JvmField val items: List<Any?>) {
    /** map: the event with each item passed through [transform]. */
    suspend fun a(transform: a6.o): b0_2 = b0_2(items.map { transform.a(it) })
}

/** The presenter's step for one collected [event] of [data]: the presenter keeps it. */
class R0_2(private val event: b0_2, private val presenter: B4.b_2, @Suppress("UNUSED_PARAMETER") data: Q0_2, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        presenter.events.add(event)
        return Unit
    }
}

/** A flow predicate (firstOrNull's) as a suspend function of the value. */
class C0_2(private val predicate: suspend (Any?) -> Boolean) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = predicate(value)
}
