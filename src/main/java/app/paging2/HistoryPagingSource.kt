/*
 * Pages through history results with Firestore DocumentSnapshots as cursors, handing each fetch to
 * HistoryBookPager.fetchPage with a fixed size of 20. Each page's first document becomes its
 * prevKey, so neighbouring pages are reached by cursor rather than by number.
 */
package app.paging2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.search.HistoryBookPager
import com.google.firebase.firestore.DocumentSnapshot

class HistoryPagingSource(
    private val query: String,
    private val historyRepository: HistoryBookPager
): PagingSource<DocumentSnapshot, Any>() {

    private val pageSize: Long = 20L

    override fun getRefreshKey(state: PagingState<DocumentSnapshot, Any>): DocumentSnapshot? {
        // Takes the nextKey of the page before the anchor's page, else the prevKey of the page
        // after it. With a single loaded page both neighbours are out of range, getOrNull gives
        // null, and the refresh starts with a null key.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.let { page ->
                state.pages.getOrNull(state.pages.indexOf(page) - 1)?.nextKey
                    ?: state.pages.getOrNull(state.pages.indexOf(page) + 1)?.prevKey
            }
        }
    }

    override suspend fun load(params: LoadParams<DocumentSnapshot>): LoadResult<DocumentSnapshot, Any> {
        val startAfter = params.key
        return try {
            val result = historyRepository.fetchPage(query, pageSize, startAfter as T9.g_2?, params)
            // The page's last document (startAfter) becomes nextKey for the following load.
            LoadResult.Page(result.books, result.firstDocument as DocumentSnapshot?, result.lastDocument as DocumentSnapshot?)
        } catch (e: Exception) {
            // Exceptions from fetchPage or from the key casts come back as LoadResult.Error.
            LoadResult.Error(e)
        }
    }
}
