// Stand-in for paging-compose's LazyPagingItems and collectAsLazyPagingItems under their obfuscated names (c: [d] itemCount, [e] loadState, [c] get; h_2.a collect).
package B4

import androidx.paging.CombinedLoadStates
import androidx.paging.compose.collectAsLazyPagingItems

abstract class c {
    abstract fun d(): Int
    abstract fun e(): CombinedLoadStates
    abstract fun c(index: Int): Any?
}

object h_2 {
    /** collectAsLazyPagingItems of a Flow<PagingData>. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(flow: Any?, composer: Any?): androidx.paging.compose.LazyPagingItems<Any> =
        (flow as kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<Any>>).collectAsLazyPagingItems()
}
