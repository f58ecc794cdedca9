// Stand-in for paging-compose: LazyPagingItems shows the items of the newest PagingData of a flow; reading an item lets the paging stand-in load the next page.
package androidx.paging.compose

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LazyPagingItems<T : Any> internal constructor() : B4.c() {
    private val data = mutableStateOf<PagingData<T>?>(null)
    private val items = mutableStateOf<List<T>>(emptyList())
    private val state = mutableStateOf<LoadState>(LoadState.NotLoading(false))

    val itemCount: Int get() = items.value.size
    val itemSnapshotList: List<T?> get() = items.value
    val loadState: CombinedLoadStates get() = CombinedLoadStates(state.value, LoadState.NotLoading(false), state.value)

    /** The item at [index]; reading it near the end loads the next page. */
    operator fun get(index: Int): T? = data.value?.get(index) ?: items.value.getOrNull(index)
    fun peek(index: Int): T? = items.value.getOrNull(index)
    fun retry() { data.value?.retry() }
    /** loadState, under the renamed name app.sync2.BookCollection uses. */
    fun layout(): CombinedLoadStates = loadState
    /** itemCount and get, under the renamed names app.sync2.BookCollection uses. */
    fun bookCount(): Int = itemCount
    fun bookAt(index: Int): T? = get(index)
    /** get, under the name app.community.ShelfItemContent calls. */
    fun getValue(index: Int): T? = get(index)

    override fun d(): Int = itemCount
    override fun e(): CombinedLoadStates = loadState
    override fun c(index: Int): Any? = get(index)

    /** Follows [flow]: each new PagingData replaces the shown items. */
    internal suspend fun collectFrom(flow: Flow<PagingData<T>>) = kotlinx.coroutines.coroutineScope {
        flow.collectLatest { paging ->
            data.value = paging
            paging.start()
            launch { paging.loadState.collect { state.value = it } }
            paging.items.collect { items.value = it }
        }
    }
}

fun <T : Any> Flow<PagingData<T>>.collectAsLazyPagingItems(): LazyPagingItems<T> {
    val flow = this
    val items = remember(flow) { LazyPagingItems<T>() }
    LaunchedEffect(items) { items.collectFrom(flow) }
    return items
}
