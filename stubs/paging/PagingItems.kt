// Stand-in for paging-compose collectAsLazyPagingItems under the renamed name paging.PagingItems.
package paging

import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.Flow

/** The paged items of a flow, read while composing. */
class PagingItems(val items: LazyPagingItems<Any>) {
    fun itemCount(): Int = items.itemCount
    fun loadStates(): CombinedLoadStates = items.loadState
    operator fun get(index: Int): Any? = items[index]

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun collect(flow: Flow<*>, composer: Any?): PagingItems =
            PagingItems((flow as Flow<PagingData<Any>>).collectAsLazyPagingItems())
    }
}
