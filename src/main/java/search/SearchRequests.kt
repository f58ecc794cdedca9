package search

import app.search.SearchRepository
import app.search2.SearchFlowRequestResult
import app.search2.buildSearchRequest
import app.search2.createSearchResult
import com.dorbelia.core.models.FilterType
import com.dorbelia.core.models.SearchRequestType
import com.dorbelia.core.models.Sort
import com.dorbelia.core.models.SortOrder
import org.json.JSONObject

/**
 * The search request builders of app.search2 (SearchQueries.kt) in the form the series screen
 * calls them: with the trailing default mask, where each set bit means "use this parameter's
 * default", and the sort as Sort and SortOrder.
 */
object SearchRequests {

    /** buildSearchRequest; mask bits 1 to 5 default the series title, series id, ISBN, authors and categories. */
    fun buildFilter(
        searchType: SearchRequestType,
        autoCompleteBookName: String?,
        seriesId: String?,
        isbn: String?,
        authors: List<String>?,
        categories: List<String>?,
        mask: Int,
    ): JSONObject = buildSearchRequest(
        searchType,
        if (mask and 2 != 0) null else autoCompleteBookName,
        if (mask and 4 != 0) null else seriesId,
        if (mask and 8 != 0) null else isbn,
        if (mask and 16 != 0 || authors == null) emptyList() else authors,
        if (mask and 32 != 0) null else categories,
    )

    /**
     * createSearchResult with the sort given as Sort and SortOrder (their keys go to the search);
     * mask bits 2, 4, 7 and 8 default the previous filters, the user filters, the loan-status reset
     * and the ISBN-filter check.
     */
    fun buildPager(
        query: String,
        loanStatus: Boolean,
        prevFilters: Map<FilterType, Any?>?,
        prevEdits: JSONObject?,
        userFilters: JSONObject?,
        sort: Pair<Sort, SortOrder>,
        isService: Boolean,
        resetLoanStatusList: Boolean,
        checkIsbnFilter: Boolean,
        searchRepo: SearchRepository,
        mask: Int,
    ): SearchFlowRequestResult = createSearchResult(
        query,
        loanStatus,
        if (mask and 4 != 0) null else prevFilters,
        prevEdits,
        if (mask and 16 != 0) null else userFilters,
        sort.first.key to sort.second.order,
        isService,
        if (mask and 128 != 0) false else resetLoanStatusList,
        if (mask and 256 != 0) false else checkIsbnFilter,
        searchRepo,
    )
}
