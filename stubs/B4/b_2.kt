// Stand-in for paging's presenter under its R8 name B4.b_2: [b] the main context its events are handled on; it keeps the
// page events handed to it (the renderer's lists read LazyPagingItems, the androidx.paging stand-in).
package B4

import kotlin.coroutines.CoroutineContext

class b_2(@JvmField val b: CoroutineContext) {
    @JvmField val events = ArrayList<A4.b0_2>()
}
