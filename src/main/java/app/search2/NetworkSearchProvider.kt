package app.search2

import androidx.paging.PagingSource
import app.paging2.SearchPagingSource
import app.search.SearchRepository
import com.dorbelia.core.models.SearchArguments

/**
 * The paging source factory of createSearchResult: each refresh pages through the search for
 * [arguments]. A reset of the loan status list also refreshes the user's filters; a service search
 * (a series or shelf list, not the user's search) runs without the user's filters.
 */
class NetworkSearchProvider(
    val arguments: SearchArguments,
    val repository: SearchRepository,
    val resetLoanStatusList: Boolean,
    val checkIsbnFilter: Boolean,
    val isService: Boolean,
) : () -> PagingSource<Int, Any> {
    override fun invoke(): PagingSource<Int, Any> =
        SearchPagingSource(arguments, repository, resetLoanStatusList, useUserFilters = !isService)
}
