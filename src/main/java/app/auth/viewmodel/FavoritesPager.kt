package app.auth.viewmodel

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.paging2.MyListPagingSource
import app.search.HistoryBookPager
import com.dorbelia.core.models.MyListBook
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** The signed-in user's my-list (favourite) books, 20 a page as MyListPagingSource loads them, kept in [scope]. */
fun HistoryBookPager.pagedFavorites(scope: CoroutineScope): Flow<PagingData<MyListBook>> =
    Pager(PagingConfig(pageSize = 20, enablePlaceholders = false)) { MyListPagingSource(myListRepository()) }
        .flow.cachedIn(scope)
