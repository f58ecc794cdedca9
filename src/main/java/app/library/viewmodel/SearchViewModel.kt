/*
 * Holds the state behind the search screens: paged results, the user's filters and sort, the loan
 * availability of shown materials, and profile, organization and avatar streams passed through
 * from the repositories. search returns the flow it built last time when the query, filters, sort,
 * JSON filter and settings flag all match, and otherwise builds a new one with buildSearchFlow.
 * checkLoans asks about each isbn once per instance, keeps the answers in sessionCheckedIsbns and
 * pushes the whole map through loanRefreshTrigger. runSearch counts hits, and can first fetch the
 * user's saved filters.
 */
package app.library.viewmodel

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.barcode.CoverUrlBuilder
import app.firebase.FirebaseProjects
import app.firebase.RemoteConfigRepository
import app.repository.BookshelfRepository
import app.payment.OrganizationRepository
import app.payment.ProfileRepository
import app.dorbelia.prefs.AppLogger
import app.dorbelia.prefs.DownloadRanges
import app.dorbelia.prefs.PreferenceStateHolder
import app.repository.AvatarRepository
import app.repository.LoanRepository
import app.search.ConnectivityMonitor
import app.search.SearchRepository
import app.search2.buildSearchFlow
import app.ui.base.DisposableViewModel

import com.dorbelia.core.models.Avatar
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.CoverSize
import com.dorbelia.core.models.FilterType
import com.dorbelia.core.models.LoanResponseType
import com.dorbelia.core.models.SearchArguments
import com.dorbelia.core.models.Sort
import com.dorbelia.core.models.SortOrder
import com.dorbelia.core.models.UserFiltersResult

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.subjects.BehaviorSubject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

class SearchViewModel(
    private val profileRepository: ProfileRepository,
    bookshelfRepository: BookshelfRepository,
    val searchRepository: SearchRepository,
    private val loanRepository: LoanRepository,
    sharedSettings: PreferenceStateHolder,
    private val coverUtil: CoverUrlBuilder,
    val connectionStateRepository: ConnectivityMonitor,
    projects: FirebaseProjects,
    private val avatarRepository: AvatarRepository,
    private val organizationRepository: OrganizationRepository,
    private val remoteConfigUtil: RemoteConfigRepository,
    val context: Context
) : DisposableViewModel() {
    /** The log tag its continuations log under (the base class's tag). */
    val TAG = tag

    var searchResultPaged: Flow<PagingData<Any>>? = null
    /** The books of the last search by arguments (searchContinuation: a theme shelf's list). */
    val uiState = app.ui.state.ErrorState(emptyList<Any>())
    /**
     * The sort the last built flow used. It is null until search has built one, so the first
     * comparison never counts the sort as changed.
     */
    private var lastSort: Pair<Sort, SortOrder>? = null
    /**
     * The parsed JSON filter from the last build, compared with each new parse to decide whether
     * the cached flow is reused.
     */
    private var lastFilterJson: JSONObject? = null
    /**
     * Already passed through cachedIn on viewModelScope, so everything that collects it shares the
     * loaded pages.
     */
    private var lastSuccessfulFlow: Flow<PagingData<Any>>? = null
    /**
     * The value of the bookshelfRequiresUpdate check when the last flow was built. A different
     * value forces a rebuild.
     */
    private var lastSettingFlag: Boolean? = null
    /**
     * An isbn maps to null while its check is running and to canLoan once it answers. The key
     * alone stops a second request.
     */
    private var sessionCheckedIsbns: Map<String, LoanResponseType?> = emptyMap()
    /**
     * Set on every checkLoans call, even when the check returns early.
     */
    private var pendingCheckIsbns: List<String> = emptyList()
    /** The isbns of the last loan check, under the name the collections reload checks again. */
    val results: List<String> get() = pendingCheckIsbns
    /**
     * lastSuccessfulFlow starts null, so the first search builds a flow even when this starting
     * pair matches.
     */
    private var lastQueryUsed: Pair<String, Map<String, Any>?> = "" to null

    val profile = profileRepository.profileFlow
    val biblioteekBookshelfId = bookshelfRepository.libraryBookshelfId
    val bookshelves = bookshelfRepository.bookshelves
    val collectionBookshelves = bookshelfRepository.collectionBookshelves
    val themeBookshelves = profileRepository.themeBookshelves
    val biblioteekBooks = bookshelfRepository.libraryBookshelf.n { books -> books }
    val bookshelfRequiresUpdate = sharedSettings.analyticsEnabled
    val isLoading = BehaviorSubject.createDefault(false)

    val hasBookshelf = bookshelfRepository.selectionFlow()
    val loanStatuses = mutableStateOf(emptyList<Any>())
    /**
     * Starts with the empty map and then gets the whole map again after each isbn is answered.
     */
    val loanRefreshTrigger = BehaviorSubject.createDefault(sessionCheckedIsbns)
    /**
     * Built with no age, so the Age entry is an empty list: with a null span, the range filter
     * keeps nothing.
     */
    var defaultFilters: Map<FilterType, Any> = buildFilters(null)
    /**
     * The first pair of DownloadRanges.defaultState. first() throws if that list is empty.
     */
    @Suppress("UNCHECKED_CAST")
    val defaultSortValue = (DownloadRanges.defaultState.value as List<Pair<Sort, SortOrder>>).first()
    val filterMap = BehaviorSubject.createDefault(defaultFilters)
    val sortBy = BehaviorSubject.createDefault(defaultSortValue)
    val connectionState = connectionStateRepository.isConnectedFlow
    val analyticsOptIn = projects.optIn
    val userSession = profileRepository.isLoggedInFlow
    val organizationFlow =
        organizationRepository.observeOrganization().map { organization -> organization }
    val avatar = mutableStateOf(Avatar.default)
    /** Whether an old downloads/encrypted folder was found (encryptedCacheCleanup sets it, then deletes the folder). */
    val hasEncryptedFiles = mutableStateOf(false)
    val accountBookType = organizationRepository.accountBookType
    /**
     * Emits true when no profile refresh is running. The init block copies it into isProfileReady.
     */
    val refreshProfile =
        profileRepository
            .refreshInFlight
            .map { refreshing -> !refreshing }
    val isProfileReady = mutableStateOf(true)
    /**
     * The filter map is re-keyed by each FilterType's key before the count is requested.
     */
    val defaultHitCount =
        searchRepository.hitCount(buildFilters(null).mapKeys { it.key.key }).b { it }
    val profileLanguageIds = profileRepository.profileLanguageIds
    val organizationDetails = organizationRepository.organizationDetails
    /**
     * Pairs each language's facet count with the profile's count for the same uuid, using 0 when
     * the profile lacks it. For facets {a: 12} and profile {a: 3} the result is {a: (12, 3)}. It
     * is an empty map when the facets have no languageid.
     */
    val facetProfile =
        Observable.combineLatest(
            profileRepository.profileFlow,
            profileRepository.langFacetFlow,
            BiFunction { profile, facets ->
                facets.languageid?.mapValues { (uuid, count) ->
                    count to (profile.languagesFacet?.get(uuid) ?: 0)
                } ?: emptyMap()
            }
        )

    init {
        viewModelScope.launch {
            // pendingCheckIsbns is still empty here, so this call sends no requests.
            checkLoans(pendingCheckIsbns)
        }
        subscribe(bookshelfRequiresUpdate) {
            // Any emission of the flag clears the loan statuses shown.
            loanStatuses.value = emptyList()
        }
        subscribe(avatarRepository.avatarUpdates) {
            // The cast throws if the repository emits something other than an Avatar.
            avatar.value = it as Avatar
        }
        subscribe(refreshProfile) {
            isProfileReady.value = it as Boolean
        }
    }

    /**
     * forceRefresh only reaches buildSearchFlow. When everything else matches, the cached flow is
     * returned whatever forceRefresh is.
     */
    fun search(
        query: String,
        filters: Map<String, Any>? = null,
        forceRefresh: Boolean,
        jsonFilterString: String = ""
    ): Flow<PagingData<Any>> {
        val sort = sortBy.value
        val lastSortUsed = lastSort
        // The sort only counts as changed when both the current and the last used sort are known.
        val sortChanged = sort != null && lastSortUsed != null &&
            (sort.first != lastSortUsed.first || sort.second != lastSortUsed.second)

        var filterJson: JSONObject? = null
        // A string that does not parse as a JSON object leaves filterJson null, which
        // buildSearchFlow then receives as emptyFilter = true.
        try {
            filterJson = JSONObject(jsonFilterString)
        } catch (_: JSONException) {
        }

        // Reuse the cached flow when nothing that affects the search has changed.
        if (query == lastQueryUsed.first && filters == lastQueryUsed.second && !sortChanged &&
            lastFilterJson == filterJson &&
            lastSettingFlag == android.support.v4.media.session.b_2.C(bookshelfRequiresUpdate)
        ) {
            // Returns only when a flow exists. Otherwise it falls through and builds one even
            // though nothing changed.
            lastSuccessfulFlow?.let { return it }
        }

        val result = buildSearchFlow(
            query = query,
            emptyFilter = filterJson == null,
            filters = filters,
            filterJson = filterJson,
            sort = sort ?: defaultSortValue,
            forceRefresh = forceRefresh,
            settingFlag = android.support.v4.media.session.b_2.C(bookshelfRequiresUpdate),
            loading = android.support.v4.media.session.b_2.C(isLoading),
            repository = searchRepository
        )
        lastSuccessfulFlow = result.flow.cachedIn(viewModelScope)
        // The stored query, filter JSON and sort come from the result, not the arguments. A null
        // field keeps the older value for the next comparison.
        result.currentQuery?.let { lastQueryUsed = it }
        result.filtersToggle?.let { lastFilterJson = it }
        result.sortingUsed?.let { lastSort = it }
        // Recorded after the build, so the next call compares against the flag this flow was built
        // with.
        lastSettingFlag = android.support.v4.media.session.b_2.C(bookshelfRequiresUpdate)
        return lastSuccessfulFlow!!
    }

    /** A shelf's search as its list starts it: [query], the default filters on the initial search, and the shelf's App Search filters (a JSON object). */
    fun buildFilters(query: String, isInitialSearch: Boolean, appSearchFilters: String) = SearchArguments(
        query = query, filters = if (isInitialSearch) defaultFilters.entries.associate { (type, value) -> type.key to (value as? List<Any> ?: listOf(value)) } else emptyMap(),
        filtersJSON = runCatching { JSONObject(appSearchFilters) }.getOrNull(),
    )

    /**
     * With age_span 2 and age 10 the span is 8..12. A range such as 6..8 or 12..14 is kept because
     * it contains an end. 13..15 is dropped.
     */
    fun buildFilters(age: Int?): Map<FilterType, Any> {
        val ageSpan = remoteConfigUtil.configValues.value?.get("age_span")?.asLong()
        val ageRange = if (ageSpan != null && age != null) {
            val span = ageSpan.toInt()
            age - span..age + span
        } else {
            null
        }
        // Keep the age ranges that contain either end of the span around the given age.
        val ageRanges = DownloadRanges.ageRanges.filter { range ->
            ageRange != null && (range.contains(ageRange.first) || range.contains(ageRange.last))
        }
        // The Age and MaterialType pairs replace any same keys in the base map, and Genre and
        // ThemaCodes are removed from it.
        val filters = Pa.u_2.L() + (FilterType.Age to ageRanges) +
            (FilterType.MaterialType to listOf(BookType.Ebook.type, BookType.Audiobook.type)) -
            FilterType.Genre - FilterType.ThemaCodes
        filters.toString()
        return filters
    }

    suspend fun checkLoans(isbns: List<String>) {
        pendingCheckIsbns = isbns
        // Returns before any request when the flag is off, but the isbns stay recorded in
        // pendingCheckIsbns.
        if (!android.support.v4.media.session.b_2.C(bookshelfRequiresUpdate)) return
        for (isbn in isbns) {
            // Skips isbns already answered or still in flight, so an isbn repeated in the list is
            // requested only once.
            if (sessionCheckedIsbns.containsKey(isbn)) continue

            // Marked before the call. If canLoanMaterial throws, the isbn stays mapped to null and
            // is not asked about again by this instance.
            sessionCheckedIsbns = sessionCheckedIsbns + (isbn to null)
            val response = loanRepository.canLoanMaterial(isbn).response

            sessionCheckedIsbns = sessionCheckedIsbns + (isbn to response.canLoan)

            // Emits once per isbn answered, not once per list.
            loanRefreshTrigger.onNext(sessionCheckedIsbns)
        }
    }

    /** The loan check of the shelves' visible materials, under the name the screens bind. */
    suspend fun fetchMaterialsLoanableState(materialIds: List<String>) = checkLoans(materialIds)

    fun getCoverUrl(isbn: String): String {
        // Always asks for the large cover size.
        return coverUtil.buildCoverUrl(isbn, CoverSize.Large)
    }

    suspend fun runSearch(
        query: String,
        filters: Map<FilterType, Any>,
        requiresUpdate: Boolean,
        loading: Boolean,
        includeUserFilters: Boolean
    ): Int? {
        // Only when includeUserFilters is set does it fetch the saved filters. A failure is logged
        // under TAG and then rethrown to the caller.
        val userFilterResult: UserFiltersResult? = if (!includeUserFilters) {
            null
        } else {
            try {
                searchRepository.getUserFilters(requiresUpdate, loading)
            } catch (e: Exception) {
                AppLogger.logException(TAG, e)
                throw e
            }
        }

        // Saved filters that are not valid give a count of 0 without querying.
        if (userFilterResult != null && !userFilterResult.hasValidFilters) return 0

        // The query must be empty or a JSON object. getString and getJSONObject throw
        // JSONException when "query" or "filters" is missing.
        val searchJson = query.takeIf { it.isNotEmpty() }?.let { JSONObject(it) }
        val query = searchJson?.getString("query").orEmpty()
        val jsonFilters = searchJson?.getJSONObject("filters")
        // Each filter value that is not a List is wrapped in a one-element list under its
        // FilterType's key, and the current sortBy is sent along.
        return searchRepository.countResults(
            SearchArguments(
                query = query,
                filters = filters.entries.associate { (key, value) -> key.key to (value as? List<Any> ?: listOf(value)) },
                filtersJSON = jsonFilters,
                userFiltersJSONArray = userFilterResult?.filters,
                sort = android.support.v4.media.session.b_2.C(sortBy)
            )
        )
    }
}

/** The logger itself (the decompiled searchContinuation reads its instance before logging). */
internal val app.dorbelia.prefs.AppLogger.instance: app.dorbelia.prefs.AppLogger get() = this
