package app.search2

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import app.search.ConnectionStateRepository
import app.search.SearchRepository

import com.dorbelia.ui.defaultFilters

import android.content.Context

import androidx.lifecycle.viewModelScope

import com.dorbelia.core.models.AutoCompleteSearchBook
import com.dorbelia.core.models.FilterType
import com.dorbelia.core.models.LoanResponseType
import com.dorbelia.core.models.SearchArguments
import com.dorbelia.core.models.Sort
import com.dorbelia.core.models.SortOrder
import com.dorbelia.core.models.UserFiltersResult

import app.account.QuerySuggestionMapper
import app.base.BaseViewModel
import app.cover.CoverUtil
import app.domain.OrganizationRepository
import app.domain.ProfileRepository
import app.projects.Projects
import app.login.ui.searchPagingSourceFactory
import app.util.isValidIsbn

import java.util.Objects
import java.util.concurrent.TimeUnit

import app.repository.AvatarRepository
import app.repository.BookshelfRepository
import app.repository.LoanRepository
import app.repository.OrganizationRepositoryImpl
import app.repository.ProfileRepositoryImpl
import app.repository.ViewedBooksMapper
import app.repository.ViewedBooksRepository

import app.dorbelia.prefs.Logger
import app.dorbelia.prefs.sortOptions

import kotlinx.coroutines.flow.Flow

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver

/**
 * ViewModel for the search screen that uses the search flow.
 *
 * This ViewModel manages:
 * - Search queries and parameters
 * - Book filtering and sorting
 * - Loan status checking
 * - Caching of the current search flow
 */
class SearchViewModel(
    val context: Context,
    val searchRepository: SearchRepository,
    viewedBooksRepository: ViewedBooksRepository,
    val profileRepository: ProfileRepository,
    val loanRepository: LoanRepository,
    val coverUtil: CoverUtil,
    val connectionStateRepository: ConnectionStateRepository,
    projects: Projects,
    avatarRepository: AvatarRepository,
    organizationRepository: OrganizationRepository,
    bookshelfRepository: BookshelfRepository,
) : BaseViewModel() {
    var cachedResults: Flow<PagingData<*>>? = null
    var pendingFilters: List<Any?>? = null
    var pendingTask: Sb.b_2? = null
    var isLoadingFilters: Boolean = false
    var loadedResults: kotlinx.coroutines.Job? = null
    var activeTask: io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver<*>? = null
    var checkedIsbns: List<String>? = null
    var lastSelectedBook: AutoCompleteSearchBook? = null
    var lastLoanEnabled: Boolean? = null
    var lastAutoCompleteEnabled: Boolean? = null

    var loanStatusMap: Map<String, LoanResponseType?> = emptyMap()
    /** The language codes of the current search's language facet (ResultDispatcher sets them). */
    var facetLanguageCodes: List<String> = emptyList()

    /** [profileRepository] under the name the facet-language chain (SearchLanguageSuspend) reads it by. */
    val accountRepository get() = profileRepository

    /**
     * The facet-language request's state as SearchResultHandler keeps it: the query and filter it ran for, the job that
     * applies the user's preferred languages, the request's subscription, and whether a search runs.
     */
    var currentQuery: Any? = null
    var currentFilter: Any? = null
    var languageFilterJob: kotlinx.coroutines.Job?
        get() = searchJob
        set(value) { searchJob = value }
    var facetLanguagesDisposable: io.reactivex.rxjava3.disposables.Disposable?
        get() = pagingSource
        set(value) { pagingSource = value as ConsumerSingleObserver<*>? }
    /** The same job and subscription under the names app.filters.ConnectionCoroutine reads (as fields). */
    @JvmField var searchJob: kotlinx.coroutines.Job? = null
    @JvmField var pagingSource: ConsumerSingleObserver<*>? = null

    /** The language codes of the catalogue's language facet: one search with no query or filters, built and run per subscriber. */
    @JvmField val resultsPager: io.reactivex.rxjava3.core.Single<List<String>> = io.reactivex.rxjava3.core.Single.defer {
        searchRepository.search(com.dorbelia.core.models.SearchArguments()).map { it.facets.languageid.orEmpty().keys.toList() }
    }

    /** Subscribes [onError] and [onSuccess] to [source] until the view model is cleared; the observer is the subscription. */
    fun <T : Any> subscribe(
        source: io.reactivex.rxjava3.core.Single<T>,
        onError: (Throwable) -> Unit,
        onSuccess: (T) -> Unit,
    ): ConsumerSingleObserver<T> {
        val observer = ConsumerSingleObserver<T>({ onSuccess(it) }, { onError(it) })
        compositeDisposable.add(observer)
        source.subscribe(observer)
        return observer
    }
    var isSearching: Boolean = false
    val initialFilters = defaultFilters()
    val savedFilters = bc.b_2.y(initialFilters)
    val defaultSort = sortOptions.first()
    var pendingQuery: String = ""
    /** The query of the latest search, the one its results answer. */
    val lastQuery: String get() = pendingQuery
    /** The responses of the latest search's loaded pages; a clicked book's request id is read from them. */
    val resultsState = androidx.compose.runtime.mutableStateOf<List<com.dorbelia.core.models.SearchResponse>?>(null)
    /** How a click report ends: a failure is logged, a success needs nothing more. */
    val errorHandler: (Throwable) -> Unit = { app.dorbelia.prefs.AppLogger.logError(TAG, it) }
    val completeAction: () -> Unit = {}

    // Query and filters the cached search flow was built for
    var cachedSearch: Pair<String, Map<FilterType, List<Any?>>?> = Pair("", null)
    val resultEvents = bc.b_2.x<Any>()
    val countEvents = bc.b_2.x<Any>()
    val query = bc.b_2.y("")
    val filtersState = bc.b_2.y(initialFilters)
    /** The filters chosen so far, under the name the search screen and SearchFragment read. */
    val selectedFilters get() = filtersState
    /** The same states under the names the search screen and searchPagingSourceFactory read. */
    val searchText get() = query
    val filters get() = filtersState
    val defaultFilters: Map<FilterType, List<Any?>> get() = initialFilters
    /** The language and material-type filters as last applied from the user's preferred languages. */
    val appliedFilters = kotlinx.coroutines.flow.MutableStateFlow<Map<FilterType, List<Any?>>>(emptyMap())
    /** Set once the first preferred-language filters were applied; later changes count as refreshes. */
    var initialized = false
    /** Counts the changes of the applied filters after the first. */
    val refreshCount = kotlinx.coroutines.flow.MutableStateFlow(0L)
    val extraFilters get() = savedFilters
    val firstFilterFlag get() = loanEnabled
    val secondFilterFlag get() = autoCompleteEnabled
    val primaryFilterEnabled get() = loanEnabled
    val secondaryFilterEnabled get() = autoCompleteEnabled
    val searchSuggestions get() = debouncedQuery
    val resultCount get() = countEvents
    val resultFilters get() = resultEvents
    fun searchResults(book: AutoCompleteSearchBook?, forceRefresh: Boolean) = buildSearchFlow(book, forceRefresh)
    fun search(book: AutoCompleteSearchBook?, forceRefresh: Boolean) = buildSearchFlow(book, forceRefresh)
    val sortState = bc.b_2.y(defaultSort)
    val loanEnabled = bc.b_2.y(false)
    val autoCompleteEnabled = bc.b_2.y(false)
    val loanStatuses = bc.b_2.y<Map<String, LoanResponseType?>>(emptyMap())
    val connectionState = connectionStateRepository.connectionState

    /** SearchScreen's names for streams of this view model. */
    val materialStateMap get() = loanStatuses
    val isEnabled get() = connectionState
    val projectsState = projects.projects
    /**
     * The casts require the Impl classes; any other implementation fails construction with
     * ClassCastException.
     */
    val profile = (profileRepository as ProfileRepositoryImpl).profileStream
    val avatar = avatarRepository.avatar
    val profileState = (profileRepository as ProfileRepositoryImpl).profileSubject
    val organization = (organizationRepository as OrganizationRepositoryImpl).organization
    val bookshelf = bookshelfRepository.observeBookshelf()
    val searchState = Sb.d_2<Any>(SearchStateSource(this), 1)
    val profileSettings = (profileRepository as ProfileRepositoryImpl).profileSettings
    val profileUpdates = (profileRepository as ProfileRepositoryImpl).profileUpdates.n(ProfileMappers.profileState)
    val organizationSettings = (organizationRepository as OrganizationRepositoryImpl).organizationSettings
    val refreshTrigger = bc.b_2.y(0L)
    val refreshTimestamp get() = refreshTrigger
    val flowSource = Rb.A_2(refreshTrigger, 0)

    init {
        observe(Rb.A_2(projectsState.i(), 2), onNext = ProjectsChangeHandler(this))
    }

    val debouncedQuery = query.h(300L, TimeUnit.MILLISECONDS).t(QuerySuggestionMapper(this))
    val viewedBooks = viewedBooksRepository.store.changes.t(ViewedBooksMapper(viewedBooksRepository))
    /** SearchScreen's names: the viewed books it lists, the profile subject it reads the account from, the last results flow. */
    val bookList get() = viewedBooks
    val accountState get() = profileState
    val initialResults get() = cachedResults
    /**
     * SearchScreen's other streams: the filter values the results offer (the paging source's
     * resultFilters), the chosen sort, the library shelf, the loaded pages of the latest search (resultsState;
     * the results heading counts their books), and the screen's flags, recent queries and dialog content, which start empty.
     */
    val filterOptions get() = resultEvents
    val filterSelection get() = sortState
    val libraryState = bc.b_2.x<Any?>()
    val resultList = androidx.compose.runtime.snapshotFlow { resultsState.value.orEmpty() }
    val isLoading = bc.b_2.y(false)
    val isRefreshing = bc.b_2.y(false)
    val recentSearches = bc.b_2.y<List<String>>(emptyList())
    val showDialog = bc.b_2.y(false)
    val dialogData = bc.b_2.y<Map<String, Any?>>(emptyMap())

    init {
        bookshelf.subscribe(libraryState)
    }

    init {
        Hb.e_2(profileState).n(ProfileMappers.selectedProfile)
    }

    /**
     * Returns the paged search flow for the current query, filters and sort order.
     * The cached flow is reused while query, filters and toggles are unchanged and no refresh is forced.
     */
    fun buildSearchFlow(
        optionalAutoCompleteResult: AutoCompleteSearchBook?,
        forceRefresh: Boolean,
    ): Flow<PagingData<*>> {
        // A forced refresh replays the last selection and query, ignoring the autocomplete
        // argument, so a refresh reruns the same search.
        val selected = if (forceRefresh) lastSelectedBook else optionalAutoCompleteResult
        val query = if (forceRefresh) pendingQuery else selected?.text
            ?: android.support.v4.media.session.b_2.C(this.query) as String
        // An ISBN query replaces all user filters with a single MaterialId filter built from the
        // query.
        val queryIsValidIsbn = isValidIsbn(query)
        val currentFilters: Map<FilterType, List<Any?>> =
            if (!queryIsValidIsbn) {
                android.support.v4.media.session.b_2.C(filtersState) as Map<FilterType, List<Any?>>
            } else {
                mapOf(FilterType.MaterialId to com.bumptech.glide.c.K(query))
            }

        // The cached flow is reused only if query, filters and both toggles match the last build;
        // forceRefresh always rebuilds.
        if (query == cachedSearch.first && currentFilters == cachedSearch.second &&
            lastLoanEnabled == android.support.v4.media.session.b_2.C(loanEnabled) &&
            lastAutoCompleteEnabled == android.support.v4.media.session.b_2.C(autoCompleteEnabled) && !forceRefresh
        ) {
            // On the first call cachedResults is null, so execution falls through and a flow is
            // built.
            cachedResults?.let { return it }
        }
        // Kept so a later forced refresh can rebuild the same search.
        lastSelectedBook = selected
        pendingQuery = query
        if (selected != null) {
            Objects.toString(selected.type)
        }
        // For an ISBN the MaterialId filter does the matching, so the text query is sent empty.
        val queryForSearch = if (queryIsValidIsbn) "" else query
        // Filters are keyed by FilterType.key in the arguments, not by the enum.
        val stringFilters = currentFilters.entries.associate { (filter, value) ->
            filter.key to value.filterNotNull()
        }
        val sortData = android.support.v4.media.session.b_2.C(sortState) as Pair<Sort, SortOrder>

        val searchArguments = SearchArguments(
            query = queryForSearch,
            autoCompleteSearchBook = selected,
            filters = stringFilters,
            sort = sortData,
        )

        // initialLoadSize equals pageSize, so the first load fetches 100 items instead of Paging's
        // default of three pages.
        val config = PagingConfig(
            pageSize = 100,
            enablePlaceholders = false,
            initialLoadSize = 100,
        )

        // cachedIn keeps loaded pages in viewModelScope, so collectors of the returned flow share
        // them instead of reloading.
        cachedResults = Pager(
            config = config,
            pagingSourceFactory = searchPagingSourceFactory(searchArguments, this),
        ).flow.cachedIn(viewModelScope)
        // The cache key is recorded only after the new flow exists, and the next call compares
        // against it.
        cachedSearch = Pair(query, currentFilters)
        lastLoanEnabled = android.support.v4.media.session.b_2.C(loanEnabled) as Boolean
        lastAutoCompleteEnabled = android.support.v4.media.session.b_2.C(autoCompleteEnabled) as Boolean
        return cachedResults!!
    }

    fun updateFilter(
        filter: FilterType,
        value: Any?,
    ) {
        val filters = filtersState
        val current = (android.support.v4.media.session.b_2.C(filters) as Map<FilterType, List<Any?>>)[filter]
        val updated = if (current != null) {
            if (current.contains(value)) {
                // Remove the value if it exists
                current - value
            } else {
                // Add the value if it doesn't exist
                current + value
            }
        } else {
            // A filter type with no entry is stored as a list holding only value.
            listOf(value)
        }
        // A new map is published rather than the old one changed, so observers see a distinct
        // value.
        filters.p((android.support.v4.media.session.b_2.C(filters) as Map<FilterType, List<Any?>>) + (filter to updated))
    }

    /**
     * Fetches the user's filters and, when they are valid, counts the search results for the given filters.
     * @param filters The selected filters
     * @return The number of results found, or 0 when the user has no valid filters
     * @throws Exception If fetching the user's filters fails
     */
    suspend fun searchWithFilters(filters: Map<FilterType, Any?>, reload: Boolean, includeAll: Boolean): Int {
        val result: UserFiltersResult
        try {
            result = searchRepository.getUserFilters(reload, includeAll)
        } catch (e: Exception) {
            // Log and rethrow
            Logger.logError(TAG, e)
            // The caller still receives the original exception after it is logged.
            throw e
        }

        // No count request is made when the user has no valid filters.
        if (!result.hasValidFilters) return 0

        val queryText = android.support.v4.media.session.b_2.C(this.query) as String
        val query =
            if (!isValidIsbn(queryText)) queryText else ""

        // Build the filter map
        val stringFilters = filters.entries.associate { (filter, value) ->
            filter.key to (value as? List<Any> ?: listOfNotNull(value))
        }

        val userFilters = result.filters
        val sortData = android.support.v4.media.session.b_2.C(sortState) as Pair<Sort, SortOrder>

        return searchRepository.countResults(
            SearchArguments(
                query = query,
                filters = stringFilters,
                userFiltersJSONArray = userFilters,
                sort = sortData,
            )
        )
    }

    companion object {
        /**
         * Applies the changes between paginatedData and networkData to displayData.
         *
         * @param displayData The current display data
         * @param paginatedData The previously loaded data
         * @param networkData The fresh network data
         * @return displayData without removed items and with new items appended, or displayData itself when nothing changed
         */
        @JvmStatic
        fun mergeLists(
            displayData: List<Any?>,
            paginatedData: List<Any?>,
            networkData: List<Any?>,
        ): List<Any?> {
            // Sets give constant-time membership checks; items are compared with equals.
            val previousItems = paginatedData.toSet()
            val removedItems = previousItems - networkData.toSet()

            // New items keep their networkData order.
            val potentialNewItems = networkData.filter { it !in previousItems }

            // Nothing removed and nothing added
            if (removedItems.isEmpty() && potentialNewItems.isEmpty()) return displayData

            // Items present only in displayData are kept, and the displayData order is preserved.
            // Example: display [a, b, c], paginated [a, b, c], network [b, c, d] gives removed {a}
            // and new [d], so the result is [b, c, d].
            val mergedList = displayData.filter { it !in removedItems }.toMutableList()
            potentialNewItems.forEach { newItem ->
                if (!mergedList.contains(newItem)) {
                    mergedList.add(newItem)
                }
            }

            return mergedList
        }
    }

    /** The cover image url of the book [isbn] in the search list. */
    fun getCoverUrl(isbn: String): String = coverUtil.buildCoverUrl(isbn, com.dorbelia.core.models.CoverSize.Large)

    /** The loan check of the listed books, under the name the search list binds. */
    suspend fun fetchMaterialsLoanableState(isbnList: List<String>) = checkLoanStatuses(isbnList)

    /**
     * Checks the loan status of a given list of ISBNs.
     * Does nothing while loan checks are disabled. For each ISBN not yet in loanStatusMap, the loan
     * repository is asked whether it can be loaned, and the updated map is published.
     *
     * @param isbnList List of ISBNs to check the loan status for
     */
    suspend fun checkLoanStatuses(isbnList: List<String>) {
        // Recorded even when loan checks are disabled.
        checkedIsbns = isbnList
        if (!(android.support.v4.media.session.b_2.C(loanEnabled) as Boolean)) return
        isbnList.forEach { isbn ->
            if (!loanStatusMap.containsKey(isbn)) {
                // Add the ISBN to the map with a null status before requesting it
                loanStatusMap = loanStatusMap + (isbn to null)
                val loanResult = loanRepository.canLoan(isbn).response
                // Update the map with the actual loan status and publish it.
                loanStatusMap = loanStatusMap + (isbn to loanResult.canLoan)
                // Each result is published as soon as it arrives, so statuses appear one ISBN at a
                // time. The null placeholder itself is never published alone.
                loanStatuses.p(loanStatusMap)
            }
        }
    }
}
