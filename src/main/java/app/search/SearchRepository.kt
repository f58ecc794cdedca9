/*
 * Builds and runs the book searches, search suggestions and the loading of the user's search
 * filters. A search turns SearchArguments into one JSON payload (query, page, facets, result
 * fields, sort, boosts) and a filters object that applyFilters fills with "all", "any" and "none"
 * clauses; the payload is then sent against the current search config. User filters come either
 * from the stream kept in userFiltersFlow or from fetchUserFilters, which reads a per-profile
 * cache and calls a cloud function once that cache is more than ten minutes old. A proxy endpoint
 * flag, held in memory and in shared preferences, is switched on after an SSL failure and picked
 * up by endpointFor.
 */
package app.search

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.datastore.preferences.protobuf.k0_2
import app.barcode.CoverUrlBuilder
import app.barcode.SuggestionsResultMapper
import app.common.LineOverlap
import app.firebase.FirebaseProjects
import app.flow.FlowOptions
import app.functions.UserFiltersFetcher
import app.payment.OrganizationRepository
import app.payment.ProfileRepository
import app.dorbelia.prefs.AppLogger
import app.dorbelia.prefs.LoanProviderDefaults
import app.dorbelia.prefs.RequestManager
import app.dorbelia.prefs.SearchDataStore
import app.repository.AccountRepository
import app.repository.ProfileOrganizationRepository
import app.repository.SearchConfigRepository
import com.android.volley.VolleyError
import com.dorbelia.core.models.AppSearchConfig
import com.dorbelia.core.models.AutoCompleteSearchBook
import com.dorbelia.core.models.Book
import com.dorbelia.core.models.FilterType
import com.dorbelia.core.models.OrganizationType
import com.dorbelia.core.models.SearchArguments
import com.dorbelia.core.models.SearchField
import com.dorbelia.core.models.SearchRequestType
import com.dorbelia.core.models.SearchResponse
import com.dorbelia.core.models.SearchSuggestionsRes
import com.dorbelia.core.models.Sort
import com.dorbelia.core.models.SortOrder
import com.dorbelia.core.models.UserFiltersData
import com.dorbelia.core.models.UserFiltersResult
import java.security.cert.CertPathValidatorException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLHandshakeException
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.awaitFirst
import kotlinx.coroutines.tasks.await
import org.joda.time.Duration
import org.joda.time.Instant
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * organizationRepository is only used in init; profileRepository must be an AccountRepository,
 * since several methods cast it and throw ClassCastException otherwise.
 */
class SearchRepository(
    val httpRequestQueue: RequestManager,
    val coverUtil: CoverUrlBuilder,
    val configRepository: SearchConfigRepository,
    organizationRepository: OrganizationRepository,
    val context: Context,
    val projects: FirebaseProjects,
    val profileRepository: ProfileRepository
) {
    /** The HTTP side of search: requests (click reports too) go through its queue. */
    val httpClient: RequestManager get() = httpRequestQueue

    /**
     * Opened on first use, under a name taken from the package name, in private mode.
     */
    val preferences: Lazy<SharedPreferences> = lazy { context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE) }
    /**
     * Read once, when the repository is built; enableProxyOnSslError is the only place shown that
     * changes it, and it only sets it to true.
     */
    var useAppSearchProxy: Boolean = preferences.value.getBoolean("use_app_search_proxy", false)
    /**
     * Each of the thirteen fields maps to the same {"raw": {}} object, so every search returns the
     * raw value of exactly these fields; because that object is shared, changing it changes every
     * entry.
     */
    val resultFields: JSONObject =
        JSONObject(mapOf("raw" to JSONObject())).let { raw ->
            JSONObject(
                mapOf(
                    "id" to raw,
                    "title" to raw,
                    "isbn" to raw,
                    "author" to raw,
                    "lix" to raw,
                    "material_type" to raw,
                    "word_count" to raw,
                    "category" to raw,
                    "collection_title" to raw,
                    "duration_seconds" to raw,
                    "genre" to raw,
                    "publish_date" to raw,
                    "collection_volume_number" to raw
                ))
        }

    /**
     * Sent as "facets" with every search: a value facet on languages with up to 250 buckets, and a
     * value facet on material_type.
     */
    val defaultFilters: JSONObject =
        JSONObject().put(
            "languages",
            JSONObject(mapOf("type" to "value", "size" to 250))
        )
            .put("material_type", JSONObject(mapOf("type" to "value")))

    /**
     * The nine fields over which applyFilters spreads a SearchField.All filter, each becoming its
     * own any-of clause.
     */
    val searchFields: List<SearchField> = listOf(
        SearchField.Author,
        SearchField.Category,
        SearchField.CollectionTitle,
        SearchField.Editor,
        SearchField.Genre,
        SearchField.Narrator,
        SearchField.Publisher,
        SearchField.Title,
        SearchField.Translator
    )

    val suggestionFields: List<SearchField> = listOf(
        SearchField.Title,
        SearchField.Author,
        SearchField.Category,
        SearchField.CollectionTitle,
        SearchField.Narrator,
        SearchField.Publisher
    )

    /**
     * Starts from a result marked true that holds the JSON array of a default UserFiltersData,
     * until the pipeline built in init supplies values; getUserFilters, activeFilters and
     * searchSimilarBooks read from it.
     */
    val userFiltersFlow = bc.b_2.y(
        UserFiltersResult(true, UserFiltersData().toJSONArray())
    )

    init {
        // Keep the user filters in sync with the profile and organization streams
        val accountRepository = profileRepository as AccountRepository
        // The account's combined stream, the profile stream and the current organization are
        // joined by SearchSuggestionSteps.COMBINER with the 300 ms setting of h, passed to
        // UserFiltersFetcher, and the outcome is fed into userFiltersFlow.
        Qb.e_2(
            Hb.e_2.b(
                accountRepository.combinedStream.i(),
                accountRepository.profileStream.i(),
                (organizationRepository as ProfileOrganizationRepository).currentOrganization().i(),
                SearchSuggestionSteps.COMBINER
            )
                .h(300, TimeUnit.MILLISECONDS),
            UserFiltersFetcher(this, 15),
            0
        )
            .a(userFiltersFlow)
    }

    /**
     * Chooses the proxy endpoint while useAppSearchProxy is set, and the direct one otherwise.
     */
    fun endpointFor(config: AppSearchConfig): String =
        if (useAppSearchProxy) config.endpointProxy else config.endpoint

    fun authHeaders(config: AppSearchConfig) = LinkedHashMap<String, String>().apply {
        // config.bearer is used as the whole header value; no prefix is added here.
        put("Authorization", config.bearer)
    }

    /**
     * Runs the same request as results, but with an empty query, the given headers and countOnly
     * set.
     */
    fun createHeadersFlow(headers: LinkedHashMap<String, String>) =
        Sb.h_2(
            com.bumptech.glide.c.O(EmptyCoroutineContext, HeadersFlowBlock(this, null)),
            FlowOptions().apply {
                query = ""
                searchRepository = this@SearchRepository
                this.headers = headers
                search = null
                countOnly = true
            },
            0
        )

    /**
     * The book search for [query] (every book for null) against the current search config, as a
     * Single of its SearchResponse; [countOnly] asks for the total only (as createHeadersFlow does).
     */
    fun results(query: String?, countOnly: Boolean) =
        Sb.h_2(
            com.bumptech.glide.c.O(EmptyCoroutineContext, HeadersFlowBlock(this, null)),
            FlowOptions().apply {
                // A null query becomes the empty string, which the search treats as every book.
                this.query = query.orEmpty()
                searchRepository = this@SearchRepository
                search = null
                this.countOnly = countOnly
            },
            0
        )

    /**
     * Adds the clauses for [filters] to [params]: the "all" list (each clause must match), the
     * top-level "any" list (one must match) and "none". Existing arrays in [params] are appended
     * to rather than replaced, so calling this twice on one object adds the clauses twice. A key
     * with an empty value list is skipped.
     */
    @Throws(JSONException::class)
    fun applyFilters(
        filters: Map<String, List<Any>>,
        params: JSONObject,
        userFiltersJSON: JSONArray?
    ) {
        // Age clauses gathered here end up nested in "all" as one "any" entry, so one of them must
        // match.
        val any = JSONArray()
        var all: List<Pair<String, Any>> = emptyList()
        var any1: List<Pair<String, Any>> = emptyList()
        filters.forEach { (filterType, filterValues) ->
            if (filterValues.isEmpty()) return@forEach
            // For example, [3..5, 17..99] gives the marker clause [3, 4, 5] and, since 17..99 lies
            // in this range, the clause for books without a low marker as well.
            val defaultAgeRange = IntRange(17, 99)
            if (filterType == FilterType.Age.key) {
                @Suppress("UNCHECKED_CAST")
                val ages = filterValues as List<IntRange>
                // A range counts as touching the default when either end falls inside 17..99, so
                // 12..18 sets this too, because 18 is in range.
                val hasDefaultAgeRange = ages.any {
                    it.first in defaultAgeRange || it.last in defaultAgeRange
                }
                // Each remaining range is expanded into its integers, so 3..5 becomes 3, 4 and 5.
                val range = ages.filter { it != defaultAgeRange }.flatten()
                if (range.isNotEmpty()) {
                    any.put(JSONObject().put("age_markers", JSONArray(range)))
                }
                if (hasDefaultAgeRange) {
                    // Also match books that have no age marker of 17 or below
                    any.put(
                        JSONObject().put(
                            "none",
                            JSONObject().put(
                                "age_markers",
                                JSONObject().put("to", 17)
                            )
                        )
                    )
                }
            } else if (filterType == FilterType.Lix.key) {
                // Ranges ending at 0 are dropped; the rest are expanded, so 10..12 gives [10, 11,
                // 12]. If every range is dropped, no lix clause is added.
                val lixRanges = filterValues
                    .filter { (it as IntRange).last != 0 }
                val lixValues = JSONArray(lixRanges
                    .map { range ->
                        (range as IntRange).toList()
                    }
                    .flatten())
                if (lixRanges.isNotEmpty()) {
                    all = all + (filterType to lixValues)
                }
            } else if (filterType == FilterType.GenreKeys.key) {
                // Each value is expected to be a list; any other value counts as empty. The lists
                // are joined and deduplicated, and the clause is added even when the result is
                // empty.
                val genreKeyValues = filterValues
                    .map { (it as? List<*>) ?: emptyList<Any?>() }
                    .flatMap { it }
                all = all + (filterType to JSONArray(genreKeyValues.distinct()))
            } else if (filterType == FilterType.Genre.key) {
                // Each value is cast to String?, so a non-string throws ClassCastException; nulls
                // and duplicates are removed, and the clause is added only when something remains.
                val genreValues = filterValues
                    .map { it as String? }
                    .filterNotNull()
                    .distinct()
                if (genreValues.isNotEmpty()) {
                    all = all + (filterType to JSONArray(genreValues))
                }
            } else if (filterType == FilterType.MaterialId.key) {
                all = all + (filterType to JSONArray(filterValues))
            } else if (filterType == FilterType.ThemaCodes.key) {
                // Handled like genre keys: lists joined, duplicates removed, the clause added even
                // when it is empty.
                val themaCodeValues = filterValues
                    .map { (it as? List<*>) ?: emptyList<Any?>() }
                    .flatMap { it }
                all = all + (filterType to JSONArray(themaCodeValues.distinct()))
            } else if (filterType == SearchField.Isbn.value) {
                // ISBN and thema-code search fields go to the top-level "any" list, so a match on
                // any of them is enough.
                any1 = any1 + (filterType to JSONArray(filterValues))
            } else if (filterType == SearchField.ThemaCodes.value) {
                any1 = any1 + (filterType to JSONArray(filterValues))
            } else if (filterType == SearchField.All.value) {
                // The same values are attached to every field in searchFields, so a book matches
                // if any one of the nine fields matches.
                searchFields.forEach {
                    any1 = any1 + (it.value to JSONArray(filterValues))
                }
            } else {
                // Any other key is sent to "all" with its values unchanged.
                all = all + (filterType to JSONArray(filterValues))
            }
        }

        // The age "any" entry is always added, even when empty; user filters, when given, add a
        // second "any" entry, and both stay because the pairs become separate objects.
        var merge = all + ("any" to any)
        userFiltersJSON?.let {
            merge = merge + ("any" to it)
        }
        // Each pair becomes a one-key object. If the lookup through k0_2.r0 yields a JSONArray,
        // the objects are appended to it; otherwise a new array is stored under "all".
        val allJSON = merge.map { JSONObject().put(it.first, it.second) }
        (k0_2.r0(params, "all") as? JSONArray)?.let {
            allJSON.forEach { al -> it.put(al) }
        } ?: params.put("all", JSONArray(allJSON))

        val anyJSON = any1.map { JSONObject().put(it.first, it.second) }
        (k0_2.r0(params, "any") as? JSONArray)?.let {
            anyJSON.forEach { al -> it.put(al) }
        } ?: params.put("any", JSONArray(anyJSON))

        // This list is always empty, so the step only stores an empty "none" array when [params]
        // has none.
        val noneJSON = emptyList<Pair<String, Any>>().map { JSONObject().put(it.first, it.second) }
        (k0_2.r0(params, "none") as? JSONArray)?.let {
            noneJSON.forEach { non -> it.put(non) }
        } ?: params.put("none", JSONArray(noneJSON))
    }

    /** The user's filters (getUserFilters), under the name the search view model's options step calls. */
    suspend fun loadSearchOptions(forceRefresh: Boolean, defaultFiltersOnly: Boolean) = getUserFilters(forceRefresh, defaultFiltersOnly)

    /**
     * The checks run in order: defaults-only wins over forceRefresh and returns the loan-provider
     * defaults without any request. forceRefresh goes to fetchUserFilters, which may still answer
     * from the cache. Otherwise the next value of userFiltersFlow is awaited.
     */
    suspend fun getUserFilters(
        forceRefresh: Boolean,
        shouldGetDefaultFiltersOnly: Boolean
    ): UserFiltersResult {
        return when {
            shouldGetDefaultFiltersOnly -> {
                UserFiltersResult(true, LoanProviderDefaults.defaultLoanProviders)
            }

            forceRefresh -> {
                fetchUserFilters()
            }

            else -> {
                userFiltersFlow.awaitFirst()
            }
        }
    }

    /**
     * The cached filters of the current profile are used only when the cache is not expired and
     * they parse to a result. An expired cache, a missing entry or a fromJSON result of null leads
     * to a remote fetch. Errors, including malformed cached JSON, are logged and rethrown.
     */
    suspend fun fetchUserFilters(): UserFiltersResult {
        val id = (profileRepository as AccountRepository).profileStream.awaitFirst().id
        return try {
            val isExpired = isFiltersCacheExpired(id)
            if (isExpired) {
                fetchUserFiltersOnlyAvailable()
            } else {
                val cachedFJSONStr = SearchDataStore.readFilterData(context, id, true)
                if (cachedFJSONStr != null) {
                    UserFiltersResult.fromJSON(JSONObject(cachedFJSONStr))
                        ?: fetchUserFiltersOnlyAvailable()
                } else {
                    fetchUserFiltersOnlyAvailable()
                }
            }
        } catch (e: Exception) {
            AppLogger.logError(
                "SearchRepository",
                "getFiltersOnlyAvailableJSONArray err: ${e.message}"
            )
            throw e
        }
    }

    suspend fun fetchUserFiltersOnlyAvailable(): UserFiltersResult {
        // Calls the cloud function with no arguments; the returned data must be a map, or the cast
        // below throws.
        val data = projects.functions.b("Search-user_filters_only_available")
            .K(emptyMap<String, Any>())
            .await()

        val res = data.a as Map<*, *>

        // Parsed before caching, and the raw map, not the parsed result, is what
        // refreshUserFilters stores.
        val filters = UserFiltersResult.fromJSON(JSONObject(res))

        refreshUserFilters(res)
        return filters
    }

    /**
     * The filters of [defaults] (keyed by FilterType.key) that narrow a search, again whenever the
     * user's filters change; none while the user's filters are not valid (such a search finds nothing).
     */
    fun activeFilters(defaults: Map<String, Any>): io.reactivex.rxjava3.core.Observable<Map<String, Any>> =
        userFiltersFlow.map { result ->
            if (result.hasValidFilters) defaults.filterValues { (it as? Collection<*>)?.isNotEmpty() ?: true } else emptyMap()
        }

    /** The number of books a search with [filters] (keyed by FilterType.key) finds, without the user's filters. */
    fun hitCount(filters: Map<String, Any>): Hb.m_2<Int> =
        search(SearchArguments(filters = filters.mapValues { (_, value) -> value as? List<Any> ?: listOf(value) })).b {
            (profileRepository as AccountRepository).langFacetFlow.onNext(it.facets)
            // Each result also pushes its facets to the account's langFacetFlow before the total
            // is passed on.
            it.facets.totalBooks
        }

    /**
     * Awaits a single search and returns its total book count; failures are logged and rethrown.
     */
    suspend fun countResults(searchArgs: SearchArguments): Int {
        return try {
            search(searchArgs).await().facets.totalBooks
        } catch (e: Exception) {
            AppLogger.logError(
                "SearchRepository",
                "countResults err: ${e.message}"
            )
            throw e
        }
    }


    /**
     * Time is counted in whole minutes and truncated, so the cache expires only after more than
     * ten: 10 min 59 s gives 10 and is still fresh, while 11 min expires it. A missing timestamp
     * counts as expired; a timestamp in the future gives a negative age and counts as fresh.
     */
    suspend fun isFiltersCacheExpired(profileId: String): Boolean {
        val cachedTimestamp =
            SearchDataStore.readTimestamp(context, profileId, true)
        return if (cachedTimestamp != null) {
            val timePassed =
                Duration(Instant().millis - cachedTimestamp).millis / (1000 * 60) // Convert milliseconds to minutes
            timePassed > 10
        } else true
    }

    /**
     * The profile id is read again from the profile stream; the timestamp is written before the
     * filter data, under that id, in the profile-scoped store.
     */
    suspend fun refreshUserFilters(res: Map<*, *>) {
        val profile = (profileRepository as AccountRepository).profileStream.awaitFirst()
        val id = profile.id
        val currentTimestamp = Instant().millis

        SearchDataStore.writeTimestamp(context, id, currentTimestamp, true)
        SearchDataStore.writeFilterData(
            context,
            id,
            res,
            true
        )
    }

    @Throws(JSONException::class)
    fun search(searchArguments: SearchArguments): Rb.b0_2<SearchResponse> =
        searchArguments.run {
            // When filtersJSON is given, applyFilters adds its clauses to that same object, so
            // passing the same arguments again adds the clauses a second time.
            search(
                query = query,
                autoCompleteSearchBook = autoCompleteSearchBook,
                filters = filters,
                filtersJSON = filtersJSON ?: JSONObject(),
                sort = sort,
                page = page,
                pageSize = pageSize,
                boostsJSON = boostsJSON,
                userFiltersJSONArray = userFiltersJSONArray
            )
        }

    private fun search(
        query: String,
        autoCompleteSearchBook: AutoCompleteSearchBook?,
        filters: Map<String, List<Any>>,
        filtersJSON: JSONObject,
        sort: Pair<Sort, SortOrder>,
        page: Int,
        pageSize: Int,
        boostsJSON: JSONObject? = null,
        userFiltersJSONArray: JSONArray? = null
    ): Rb.b0_2<SearchResponse> {
        // The request body for every book search; "sort", "filters" and optional "boosts" are
        // added below.
        val boolean = JSONObject()
            .put(
                "query",
                query
            )
            .put(
                "page",
                JSONObject().put("size", pageSize).put("current", page)
            )
            .put("facets", defaultFilters)
            .put("result_fields", resultFields)

        var updatedFilters = filters
        // An autocomplete pick adds its text under its type's key, replacing any filter already
        // under that key.
        autoCompleteSearchBook?.let {
            updatedFilters = updatedFilters + (it.type.value to listOf(it.text))
        }

        applyFilters(updatedFilters, filtersJSON, userFiltersJSONArray)

        // A single-key object from the sort field to its order.
        val sortJSON = JSONObject().put(sort.first.key, sort.second.order)

        sortJSON?.let {
            boolean.put("sort", it)
        }
        // Added after applyFilters has filled filtersJSON.
        boolean.put("filters", filtersJSON)
        boostsJSON?.let {
            boolean.put("boosts", it)
        }

        AppLogger.logDebug(
            "SearchRepository",
            boolean.toString()
        )

        // The payload is combined with the search-books config through SearchPipeline, which
        // receives this repository and so can reach endpointFor and the proxy flag.
        return Rb.A_2(
            Qb.e_2(
                configRepository.searchBooksConfig,
                SearchPipeline(this, boolean),
                0
            ),
            3
        )
            .r() as Rb.b0_2<SearchResponse>
    }

    /**
     * Built on userFiltersFlow, so each similar-books search uses the user's current filters;
     * LineOverlap receives the request type, this repository and the book.
     */
    fun searchSimilarBooks(
        searchType: SearchRequestType,
        book: Book
    ) = Rb.A_2(
        Qb.e_2(userFiltersFlow, LineOverlap(searchType, this, book, 13), 0),
        3
    )
        .r()

    /** searchSimilarBooks in the form the book page calls it: the books that the search finds. */
    fun search(type: SearchRequestType, param: Book): Hb.m_2<List<Book>> =
        searchSimilarBooks(type, param).b { (it as SearchResponse).results }

    /** [search] as the older book page's view model takes it: shelf books with their covers, on RxJava 2. */
    fun searchBooks(type: SearchRequestType, param: Book): io.reactivex.Single<List<com.dorbelia.library.models.ShelfBook>> =
        io.reactivex.Single.create { emitter ->
            search(type, param).subscribe({ books ->
                emitter.onSuccess(books.map { com.dorbelia.library.models.ShelfBook(it.id, it.materialId, coverUtil.coverUrl(it.materialId), it.wordCount, it.durationSeconds, it.type) })
            }, { emitter.onError(it) })
        }

    /**
     * Returns up to five suggestions from the first page of results. They are limited to the given
     * organization types and to entries whose visible_to_users is the string "true".
     */
    fun searchSuggestions(
        query: String,
        orgTypes: List<OrganizationType>
    ): Hb.m_2<SearchSuggestionsRes<AutoCompleteSearchBook>> {
        // An empty query yields an empty result at once, with no request.
        return if (query.isEmpty()) Hb.m_2.a(SearchSuggestionsRes(emptyList(), ""))
        else {
            val searchQueryPayload = JSONObject()
            val newFilters = JSONObject().put(
                "all", JSONArray().put(
                    JSONObject().put(
                        "type", JSONArray(
                            orgTypes.map { it.value }
                        )
                    )
                ).put(
                    JSONObject().put(
                        "visible_to_users",
                        "true"
                    )
                )
            )

            // Asks for the "name" field as a snippet, with fallback enabled; this local value
            // hides the class's resultFields.
            val resultFields = JSONObject().put(
                "name",
                JSONObject().put("snippet", JSONObject().put("fallback", true))
            )

            searchQueryPayload.put("query", query)
            searchQueryPayload.put("result_fields", resultFields)
            searchQueryPayload.put("filters", newFilters)
            searchQueryPayload.put(
                "page",
                JSONObject().put("size", 5).put("current", 1)
            )

            // The results are mapped first by SuggestionsResultMapper with the query, then by
            // SearchSuggestionSteps.SUGGESTIONS_MAPPER.
            Sb.h_2(
                Rb.A_2(
                    Qb.e_2(
                        configRepository.searchAppMetaConfig,
                        SearchSuggestionBuilder(this, searchQueryPayload),
                        0
                    ),
                    3
                )
                    .r()
                    .b(SuggestionsResultMapper(query, 1)),
                SearchSuggestionSteps.SUGGESTIONS_MAPPER,
                3
            )
        }
    }

    companion object {
        /** The App Search endpoint of [config] that [repo] uses now (the proxy one after an SSL failure). */
        fun baseUrl(repo: SearchRepository, config: AppSearchConfig): String = repo.endpointFor(config)

        /**
         * Only a certificate-path or handshake failure as the cause switches to the proxy; the
         * flag is set in memory and saved, so later repositories also start on the proxy. Other
         * errors change nothing.
         */
        fun enableProxyOnSslError(repo: SearchRepository, error: VolleyError) {
            val cause = error.cause
            if (cause is CertPathValidatorException || cause is SSLHandshakeException) {
                repo.useAppSearchProxy = true
                repo.preferences.value.edit { putBoolean("use_app_search_proxy", true) }
            }
        }
    }

    /**
     * Refresh is needed when there is no timestamp under this prefix or when more than twelve
     * whole hours have passed (so from 13 h on). It is also needed when the stored words differ
     * from [words] joined with ", ". For example, ["a", "b"] is compared as "a, b", and null words
     * as "". These entries are kept apart from the profile cache through the false flag.
     */
    suspend fun shouldRefreshFilters(
        prevQueryPrefix: String,
        words: List<String>?
    ): Boolean {
        val cachedTimestamp =
            SearchDataStore.readTimestamp(context, prevQueryPrefix, false)
        val shouldUpdateTimestamp = cachedTimestamp == null ||
                Duration(Instant().millis - cachedTimestamp).millis / (1000 * 60 * 60) > 12 // Convert milliseconds to hours
        val cachedWords =
            SearchDataStore.readSearchString(context, prevQueryPrefix)
        val shouldUpdateWords = cachedWords == null || cachedWords != words?.joinToString() ?: ""
        return shouldUpdateTimestamp || shouldUpdateWords
    }

    /**
     * Filter data and timestamp are always written; the word list only when non-empty, so null or
     * empty [words] leave any earlier list in place.
     */
    suspend fun updateSearchCache(
        prevQueryPrefix: String,
        res: Map<*, *>,
        words: List<String>?
    ) {
        SearchDataStore.writeFilterData(
            context,
            prevQueryPrefix,
            res,
            false
        )
        SearchDataStore.writeTimestamp(
            context,
            prevQueryPrefix,
            Instant().millis,
            false
        )
        if (!words.isNullOrEmpty()) {
            SearchDataStore.writeSearchList(
                context,
                prevQueryPrefix,
                words
            )
        }
    }

    /**
     * Parses the prefix-scoped data as UserFiltersData and returns it as a result marked true;
     * null when nothing is stored or when parsing throws, and that exception is dropped.
     */
    suspend fun loadCachedUserFilters(
        prevQueryPrefix: String
    ): UserFiltersResult? {
        var filters: UserFiltersResult? = null
        SearchDataStore.readFilterData(context, prevQueryPrefix, false)?.let {
            try {
                filters = UserFiltersResult(
                    true,
                    UserFiltersData.fromJSON(JSONObject(it)).toJSONArray()
                )
            } catch (e: Exception) {
                e.message
            }
        }
        return filters
    }
}
