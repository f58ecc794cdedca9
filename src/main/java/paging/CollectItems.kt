package paging

import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.flow.Flow

/** The paged items of [flow] as the lazy lists read them. */
fun <T : Any> collectItems(flow: Flow<PagingData<T>>): LazyPagingItems<T> = app.ui.common.collectItems(flow)
