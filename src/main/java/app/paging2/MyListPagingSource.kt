/*
 * Pages through the signed-in user's list collection ordered by "added", storing the continuation
 * query of each result in lastDocument for the next load. A query is built only while no
 * continuation is held, and a refresh asks for three times loadSize. loading.p is called with true
 * before each load and with false when the load succeeds or fails.
 */
package app.paging2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.dorbelia.prefs.CrashlyticsBridge
import app.search.MyListRepository
import app.ui.compose.mapFlowWithTransformSafe
import app.util.await
import bc.b_2
import com.dorbelia.core.models.MyListBook
import com.google.firebase.firestore.Query

class MyListPagingSource(
    private val myListRepository: MyListRepository
) : PagingSource<Int, MyListBook>() {

    private val tag = MyListPagingSource::class.java.simpleName
    private val loading: b_2<Boolean> = b_2.x()

    private var lastDocument: Query? = null

    /**
     * This matches the loan source's key logic, and load still forces page 1 on refresh.
     */
    override fun getRefreshKey(state: PagingState<Int, MyListBook>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        } ?: 1  // Default to page 1 if nothing found
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MyListBook> {
        val page = if (params is LoadParams.Refresh) 1 else params.key ?: 1 // A refresh always starts at 1

        val loadSize = params.loadSize
        // For example, a loadSize of 20 gives a first query limit of 60. This size matters only
        // when no continuation is held.
        val refreshSize = if (params is LoadParams.Refresh) {
            loadSize * 3
        } else {
            null
        }
        loading.p(true)
        var query = lastDocument
        if (query == null) {
            val limit = refreshSize ?: loadSize
            // With no uid the query stays null, and the !! below throws inside try, so the load
            // returns Error.
            query = myListRepository.authService.userSubject.value?.value?.uid?.let {
                myListRepository.firestoreRefs.myListCollection(it).orderBy("added").limit(limit.toLong())
            }
        }

        try {
            val documentsVal = query!!.mapFlowWithTransformSafe(MyListBook.Companion::fromMap).await()
            // Entries that fromMap turns into null are dropped, so a page can hold fewer items
            // than its limit.
            val documents = documentsVal.first.filterNotNull()
            val lastSnapshot = documentsVal.second
            val nextKey = if (lastSnapshot != null) page + 1 else null
            // The stored query only continues forward, so no page gets a prevKey.
            val prevKey: Int? = null
            lastDocument = lastSnapshot // Update for next load
            loading.p(false)
            // itemsBefore assumes full earlier pages: page 2 with loadSize 20 reports 20.
            return LoadResult.Page(
                data = documents,
                prevKey = prevKey,
                nextKey = nextKey,
                itemsBefore = (page - 1) * loadSize,
            )
        } catch (e: Throwable) {
            CrashlyticsBridge.logInfo(tag, "err ${e.message ?: ""}")
            loading.p(false)
            return LoadResult.Error(e)
        }
    }
}
