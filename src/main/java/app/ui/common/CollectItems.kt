package app.ui.common

import androidx.compose.runtime.Composable
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.Flow

/** The pages of [flow] as items a lazy list can show. */
@Composable
fun <T : Any> collectItems(flow: Flow<PagingData<T>>): LazyPagingItems<T> = flow.collectAsLazyPagingItems()
