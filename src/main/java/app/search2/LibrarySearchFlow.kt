package app.search2

import androidx.paging.PagingData
import app.search.SearchRepository
import com.dorbelia.core.models.FilterType
import com.dorbelia.core.models.Sort
import com.dorbelia.core.models.SortOrder
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

/** The library tab's search: its paged results and the query, filter JSON and sort that made them (null when not used). */
class LibrarySearchResult(
    val flow: Flow<PagingData<Any>>,
    val currentQuery: Pair<String, Map<String, Any>?>?,
    val filtersToggle: JSONObject?,
    val sortingUsed: Pair<Sort, SortOrder>?,
)

/**
 * createSearchResult under the library view model's names: [emptyFilter] means [query] is a
 * serialized query that brings its own filters (else [filterJson] is used), [filters] are keyed by
 * FilterType.key; a forced refresh or [settingFlag] fetch the user's filters anew, and [loading]
 * asks for the ISBN filter check.
 */
fun buildSearchFlow(
    query: String,
    emptyFilter: Boolean,
    filters: Map<String, Any>?,
    filterJson: JSONObject?,
    sort: Pair<Sort, SortOrder>,
    forceRefresh: Boolean,
    settingFlag: Boolean,
    loading: Boolean,
    repository: SearchRepository,
): LibrarySearchResult {
    val result = createSearchResult(
        query, emptyFilter, filters?.mapKeys { (key, _) -> FilterType.entries.first { it.key == key } }, filterJson,
        sort = sort.first.key to sort.second.order, isService = false, resetLoanStatusList = forceRefresh || settingFlag,
        checkIsbnFilter = loading, searchRepo = repository,
    )
    @Suppress("UNCHECKED_CAST")
    return LibrarySearchResult(
        result.flow as Flow<PagingData<Any>>,
        if (result.usedQuery != null) query to filters else null,
        result.usedJSONFilter,
        if (result.sortingUsed != null) sort else null,
    )
}
