package app.firebase

import androidx.paging.PagingSource
import app.paging2.SearchPagingSource
import app.search.SearchRepository
import com.dorbelia.core.models.SearchArguments

/**
 * The paging source factory createSearchResult falls back to when its query can't be read: the
 * search with default arguments (every book, by relevance), as NetworkSearchProvider runs it.
 */
class DefaultSearchProvider(
    val repository: SearchRepository,
    val resetLoanStatusList: Boolean,
    val isService: Boolean,
) : () -> PagingSource<Int, Any> {
    override fun invoke(): PagingSource<Int, Any> =
        SearchPagingSource(SearchArguments(), repository, resetLoanStatusList, useUserFilters = !isService)
}
