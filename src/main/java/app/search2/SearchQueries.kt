package app.search2

import androidx.paging.Pager
import androidx.paging.PagingConfig

import app.search.SearchRepository

import app.firebase.DefaultSearchProvider

import com.dorbelia.core.models.FilterType
import com.dorbelia.core.models.SearchArguments
import com.dorbelia.core.models.SearchRequestType
import com.dorbelia.core.models.Sort
import com.dorbelia.core.models.SortOrder
import com.dorbelia.core.models.UserFiltersResult

import org.json.JSONArray
import org.json.JSONObject

val languageCodeAliases = mapOf(
    // ISO 639-2/B codes mapped to their ISO 639-2/T equivalents
    "ger" to "deu", // German
    "fre" to "fra", // French
    "cze" to "ces", // Czech
    "dut" to "nld", // Dutch
    "ice" to "isl", // Icelandic
    "arm" to "hye", // Armenian
    "per" to "fas", // Persian
    "chi" to "zho", // Chinese
)

// Dari mapped to Persian
val singleLanguageAlias = mapOf(
    "prs" to "fas",
)

/**
 * Builds a search request for the search repository.
 *
 * @param searchType The type of search request to build
 * @param autoCompleteBookName The series title used when no series ID is given
 * @param seriesId The ID of the series (collection)
 * @param isbn The ISBN of the book to exclude from results
 * @param authors List of author names
 * @param categories List of categories to filter by
 * @return The search request as JSON
 */
fun buildSearchRequest(
    searchType: SearchRequestType,
    autoCompleteBookName: String? = null,
    seriesId: String? = null,
    isbn: String? = null,
    authors: List<String> = emptyList(),
    categories: List<String>? = null,
): JSONObject {
    return when (searchType) {
        SearchRequestType.PartOfSeries -> {
            JSONObject().apply {
                // A series ID takes precedence over the title. If both are null, org.json drops
                // the null key and "all" holds an empty object.
                put("all", JSONArray().put(seriesId?.let { JSONObject().put("collection_id", it) } ?: JSONObject().put("collection_title", autoCompleteBookName)))
                // "none" is an object when a series ID is given and an array holding the ISBN
                // otherwise; with neither, "none" is not added.
                seriesId?.let { put("none", JSONObject().put("collection_id", seriesId)) } ?: isbn?.let { put("none", JSONArray().put(JSONObject().put("isbn", isbn))) }
            }
        }

        SearchRequestType.Author -> {
            JSONObject().apply {
                put("all", JSONArray().put(JSONObject().put("author", JSONArray(authors))))
                // Putting null removes the key, so "none" is absent when neither a series ID nor
                // an ISBN is given.
                put("none", if (seriesId != null) JSONObject().put("collection_id", seriesId) else isbn?.let { JSONArray().put((JSONObject().put("isbn", isbn))) })
            }
        }

        SearchRequestType.Related -> {
            JSONObject().apply {
                // Without categories "all" is still added, as an empty array.
                put("all", JSONArray().apply {
                    if (!categories.isNullOrEmpty()) {
                        put((JSONObject().put("category", JSONArray(categories))))
                    }
                })
                // Any of ISBN, authors and series (ID or else title) that is present is added as
                // an exclusion.
                put("none", JSONArray().apply {
                    isbn?.let { put(JSONObject().put("isbn", it)) }
                    if (authors.isNotEmpty()) {
                        put(JSONObject().put("author", JSONArray(authors)))
                    }
                    seriesId?.let { put(JSONObject().put("collection_id", it)) }
                        ?: autoCompleteBookName?.let { put(JSONObject().put("collection_title", it)) }
                })
            }
        }
    }
}

/**
 * Creates a new search result flow for the given query and parameters.
 *
 * When the query cannot be parsed, a fallback flow without arguments is returned instead.
 *
 * @param query The search query, either empty or a serialized JSON query
 * @param loanStatus Whether the query is a serialized query whose stored filters are used
 * @param prevFilters The previous filters to apply
 * @param prevEdits The previous user filter edits
 * @param userFilters The user filters result
 * @param sort The sort data to apply
 * @param isService Whether this is a service search
 * @param resetLoanStatusList Flag indicating if loan status list should be reset
 * @param checkIsbnFilter Flag indicating if ISBN filter should be checked
 * @param searchRepo The search repository
 * @return A SearchFlowRequestResult containing the flow of search results and relevant state information
 */
fun createSearchResult(
    query: String,
    loanStatus: Boolean,
    prevFilters: Map<FilterType, Any?>? = null,
    prevEdits: JSONObject?,
    userFilters: JSONObject? = null,
    sort: Pair<String, String>,
    isService: Boolean,
    resetLoanStatusList: Boolean = false,
    checkIsbnFilter: Boolean = false,
    searchRepo: SearchRepository,
): SearchFlowRequestResult {
    return try {
        // An empty query yields no JSON, so the text query becomes "" and no stored filters are
        // read.
        val currentQuery = if (query.isEmpty()) null else JSONObject(query)
        // getString throws JSONException when "query" is missing, which sends execution to the
        // fallback below.
        val queryValue = currentQuery?.getString("query") ?: ""
        // A serialized query brings its own filters; otherwise the given edits are used
        val extractedFilters = if (loanStatus) currentQuery?.getJSONObject("filters") else prevEdits
        val searchArguments = SearchArguments(
            query = queryValue,
            filters = prevFilters?.entries?.associate { (filter, value) -> filter.key to (value as? List<Any> ?: listOfNotNull(value)) } ?: emptyMap(),
            filtersJSON = extractedFilters,
            userFiltersJSONArray = userFilters?.optJSONArray(UserFiltersResult.FILTERS),
            sort = Sort.entries.first { it.key == sort.first } to SortOrder.entries.first { it.order == sort.second },
        )
        // No initialLoadSize is set, so Paging's default of three pages (300 items) is used for
        // the first load. This flow is not cached.
        val flow = Pager(
            config = PagingConfig(pageSize = 100, enablePlaceholders = false),
            pagingSourceFactory = NetworkSearchProvider(searchArguments, searchRepo, resetLoanStatusList, checkIsbnFilter, isService),
        ).flow
        SearchFlowRequestResult(
            flow = flow,
            usedQuery = if (loanStatus) Pair(query, prevFilters) else null,
            usedJSONFilter = if (!loanStatus) prevEdits else null,
            sortingUsed = sort,
        )
    } catch (e: Throwable) {
        // Any failure, including a parse error in query, gives a provider without search
        // arguments. The result then carries no query, filter or sort.
        val flow = Pager(
            config = PagingConfig(pageSize = 100, enablePlaceholders = false),
            pagingSourceFactory = DefaultSearchProvider(searchRepo, resetLoanStatusList, isService),
        ).flow
        e.message
        SearchFlowRequestResult(
            flow = flow,
            usedQuery = null,
            usedJSONFilter = null,
            sortingUsed = null,
        )
    }
}
