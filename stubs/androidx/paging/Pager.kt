// Stand-in for androidx.paging.Pager, PagingData and cachedIn (paging-runtime is not served): a Pager's flow gives one
// PagingData per PagingSource; the PagingData loads the first page when first read and the next one when a reader
// comes within prefetchDistance of the end (see PagingData.get). An invalidated source starts a new generation.
package androidx.paging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class Pager<Key : Any, Value : Any> @JvmOverloads constructor(
    val config: PagingConfig,
    val initialKey: Key? = null,
    val pagingSourceFactory: () -> PagingSource<Key, Value>,
) {
    val flow: Flow<PagingData<Value>> = callbackFlow {
        var key = initialKey
        var current: PageLoader<Key, Value>? = null
        fun start() {
            val source = pagingSourceFactory()
            val loader = PageLoader(source, config, key)
            current?.close()
            current = loader
            source.registerInvalidatedCallback {
                key = source.getRefreshKey(loader.state())
                start()
            }
            trySend(PagingData(loader, emptyList()))
        }
        start()
        awaitClose { current?.close() }
    }
}

/** Loads the pages of one PagingSource generation, in order, on demand. */
internal class PageLoader<Key : Any, Value : Any>(
    private val source: PagingSource<Key, Value>,
    private val config: PagingConfig,
    private val initialKey: Key?,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
    private val pages = ArrayList<PagingSource.LoadResult.Page<Key, Value>>()
    private var started = false
    private var loading = false
    private var lastRead: Int? = null
    val items = MutableStateFlow<List<Value>>(emptyList())
    val loadState = MutableStateFlow<LoadState>(LoadState.NotLoading(false))

    fun state() = synchronized(this) { PagingState(pages.toList(), lastRead, config, 0) }

    fun read(index: Int) {
        lastRead = index
        if (index >= items.value.size - config.prefetchDistance) loadNext()
    }

    fun start() {
        if (!started) loadNext()
    }

    fun retry() {
        if (loadState.value is LoadState.Error) loadNext()
    }

    fun close() {
        scope.coroutineContext[kotlinx.coroutines.Job]?.cancel()
    }

    private fun loadNext() {
        val params: PagingSource.LoadParams<Key> = synchronized(this) {
            if (loading || source.invalid) return
            val last = pages.lastOrNull()
            if (started && (last == null || last.nextKey == null) && loadState.value !is LoadState.Error) return
            loading = true
            if (!started || last == null) {
                PagingSource.LoadParams.Refresh(initialKey, config.initialLoadSize, config.enablePlaceholders)
            } else {
                PagingSource.LoadParams.Append(last.nextKey!!, config.pageSize, config.enablePlaceholders)
            }
        }
        started = true
        loadState.value = LoadState.Loading
        scope.launch {
            val result = try {
                source.load(params)
            } catch (e: Exception) {
                PagingSource.LoadResult.Error(e)
            }
            synchronized(this@PageLoader) { loading = false }
            when (result) {
                is PagingSource.LoadResult.Page -> {
                    synchronized(this@PageLoader) { pages.add(result) }
                    items.value = items.value + result.data
                    loadState.value = LoadState.NotLoading(result.nextKey == null)
                }
                is PagingSource.LoadResult.Error -> loadState.value = LoadState.Error(result.throwable)
                is PagingSource.LoadResult.Invalid -> source.invalidate()
            }
        }
    }
}

/** One generation of paged items: [items] grows as pages load; reading an item through [get] loads more. */
class PagingData<T : Any> internal constructor(private val loader: PageLoader<*, T>?, fixed: List<T>) {
    private val fixedItems = MutableStateFlow(fixed)

    val items: StateFlow<List<T>> get() = loader?.items ?: fixedItems

    val loadState: StateFlow<LoadState> get() = loader?.loadState ?: MutableStateFlow(LoadState.NotLoading(true))

    /** Starts the first load (done by the first reader). */
    fun start() {
        loader?.start()
    }

    /** The item at [index], loading the next page when the reader nears the end. */
    operator fun get(index: Int): T? {
        loader?.read(index)
        return items.value.getOrNull(index)
    }

    fun retry() {
        loader?.retry()
    }

    companion object {
        @JvmStatic
        fun <T : Any> empty(): PagingData<T> = PagingData(null, emptyList())

        @JvmStatic
        fun <T : Any> from(data: List<T>): PagingData<T> = PagingData(null, data)
    }
}

/** Shares the latest PagingData among collectors while [scope] is active. */
fun <T : Any> Flow<PagingData<T>>.cachedIn(scope: CoroutineScope): Flow<PagingData<T>> =
    shareIn(scope, SharingStarted.Lazily, 1)
