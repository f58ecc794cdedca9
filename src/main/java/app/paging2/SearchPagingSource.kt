/*
 * Runs a numbered-page search through SearchRepository, writing the page number and size into
 * arguments before each call. Every successful response is appended to results, which backs
 * responses, resultCount and resultFilters. When useUserFilters is set, the user's filters are
 * fetched on each load. An empty final page is returned when those filters are invalid.
 */
package app.paging2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.dorbelia.prefs.CrashlyticsBridge
import app.search.SearchRepository
import app.util.await
import bc.b_2
import com.dorbelia.core.models.SearchArguments
import com.dorbelia.core.models.SearchResponse
import com.dorbelia.core.models.SearchFacets
import io.reactivex.rxjava3.core.Observable

class SearchPagingSource(
    private var arguments: SearchArguments,
    private val searchRepository: SearchRepository,
    private val includeAvailable: Boolean,
    private val includeReserved: Boolean = false,
    private val useUserFilters: Boolean = true,
) : PagingSource<Int, Any>() {

    private val tag = SearchPagingSource::class.java.simpleName
    private val results: b_2<List<SearchResponse>> = b_2.x()
    private val loading: b_2<Boolean> = b_2.x()
    private var pageSize: Int? = null

    /** The responses of the pages loaded so far, in order. */
    val responses: Observable<List<SearchResponse>> get() = results
    /** The number of books the search found (0 before a page or with invalid filters). */
    val resultCount: Observable<Int> get() = results.map { it.lastOrNull()?.facets?.totalBooks ?: 0 }
    /** The facets (filter values and their counts) of the latest page. */
    val resultFilters: Observable<SearchFacets> get() = results.filter { it.isNotEmpty() }.map { it.last().facets }

    /**
     * The page number of the page closest to anchorPosition.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = state.anchorPosition?.let { anchor ->
        state.closestPageToPosition(anchor)?.prevKey?.plus(1)
            ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val page = params.key ?: 1 // Default to 1 if refresh key is null
        // The first load's loadSize fixes the page size for all later loads. With a first refresh
        // of 60, page 2 therefore covers items 61 to 120 rather than being sized by a later
        // loadSize of 20.
        val size = pageSize ?: params.loadSize.also { pageSize = it }
        arguments = arguments.setPage(page).setPageSize(size)
        val page1 = arguments.page
        loading.p(true)

        try {
            if (useUserFilters) {
                val result = searchRepository.getUserFilters(includeAvailable, includeReserved)
                // The empty list passed to results makes resultCount yield 0, while resultFilters
                // skips it. Both keys are null, so paging stops.
                if (!result.hasValidFilters) {
                    results.p(emptyList())
                    return LoadResult.Page(
                        data = emptyList(),
                        prevKey = null,
                        nextKey = null
                    )
                }
                // arguments is a var, so these filters stay in place for later loads until they
                // are replaced.
                arguments = arguments.setUserFilters(result.filters)
            }
            val foundItem = searchRepository.search(arguments).await()
            // When results.z() returns null, a one-element list is started; otherwise the new
            // response is appended after the earlier ones.
            val previousResults = results.z()
            results.p(if (previousResults != null) previousResults + foundItem else listOf(foundItem))
            loading.p(false)
            // With totalPages 5, page 5 gets no nextKey. Page 1 gets no prevKey, since 0 is below
            // 1.
            val nextKey = if (page < foundItem.totalPages) page + 1 else null
            val prevKey = if (page - 1 >= 1) page - 1 else null
            return LoadResult.Page(
                data = foundItem.results,
                prevKey = prevKey,
                nextKey = nextKey,
            )
        } catch (e: Throwable) {
            // A failed page adds nothing to results.
            CrashlyticsBridge.logInfo(tag, "err ${e.message ?: ""}")
            loading.p(false)
            return LoadResult.Error(e)
        }
    }
}
