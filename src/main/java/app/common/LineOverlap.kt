package app.common

import app.search.SearchRepository
import app.search2.buildSearchRequest
import com.dorbelia.core.models.Book
import com.dorbelia.core.models.SearchArguments
import com.dorbelia.core.models.SearchRequestType
import com.dorbelia.core.models.UserFiltersResult

/**
 * The similar-books search of SearchRepository.searchSimilarBooks: each user-filters result runs the
 * search that [searchType] builds around [book] (its series, ISBN, authors and categories), within
 * those filters. [kind] is the graph's lambda index (13).
 */
class LineOverlap(
    val searchType: SearchRequestType,
    val repository: SearchRepository,
    val book: Book,
    val kind: Int,
) : Kb.f_2<UserFiltersResult, Any> {
    override fun apply_2(userFilters: UserFiltersResult): Any {
        val filters = buildSearchRequest(
            searchType,
            autoCompleteBookName = book.seriesTitle,
            isbn = book.materialId,
            authors = book.author,
            categories = book.category,
        )
        return repository.search(
            SearchArguments(filtersJSON = filters, userFiltersJSONArray = userFilters.filters),
        )
    }
}
