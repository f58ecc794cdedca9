/*
 * Drives a book search screen with RxJava and Paging: user input and filters go in through
 * SearchInputs, and streams come out through SearchViewModelOutputs. Each call to search or
 * searchAll builds a new data source factory from the current query, selected item, filters, sort
 * and availability flag, then returns a paged list stream. Every data source it creates has its
 * response and availability subjects forwarded into the shared subjects that the outputs expose.
 * The library cards and their parent organizations are tracked from construction, keeping the
 * organizations filter and the available count current.
 */
package com.dorbelia.library.search

import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder
import com.dorbelia.common.rx.current
import com.dorbelia.core.BaseViewModel
import com.dorbelia.core.models.AutoCompleteItem
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.Book
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.SearchArguments
import com.dorbelia.core.models.SearchResponse
import com.dorbelia.core.models.Sort
import com.dorbelia.core.models.SortOrder
import com.dorbelia.core.models.SuggestionSearchResponse
import com.dorbelia.data.paging.SearchResultsDataSourceFactory
import com.dorbelia.data.search.SearchRepository
import com.dorbelia.library.models.Card
import com.dorbelia.library.models.Variable
import com.dorbelia.library.repositories.BookRepository
import com.dorbelia.library.repositories.LibraryRepository
import com.dorbelia.library.repositories.ProfileRepository
import com.dorbelia.library.repositories.ShelfRepository
import com.dorbelia.library.repositories.StatsRepository
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class SearchViewModel(
    private val searchRepository: SearchRepository,
    private val libraryRepository: LibraryRepository,
    private val bookRepository: BookRepository,
    private val statsRepository: StatsRepository,
    private val shelfRepository: ShelfRepository,
    private val profileRepository: ProfileRepository
) : BaseViewModel() {

    /**
     * Remembered between calls so a search with selectedOnly = true can rerun with the same
     * autocomplete item; clear() resets it to null.
     */
    private var selectedItem: AutoCompleteItem? = null
    /**
     * Replaced on every search or searchAll, so reading it before either has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var searchResultDataSourceFactory: SearchResultsDataSourceFactory
    var searchInProgress = false

    /**
     * Holds the latest response from the active data source; requestBook reads its requestId from
     * here.
     */
    private val searchResultsSubject: BehaviorSubject<SearchResponse<Book>> = BehaviorSubject.create()
    /**
     * Holds only the forwarding subscriptions from data sources to the shared subjects, so a new
     * search can cut them without disposing the view model's other subscriptions.
     */
    private val searchSourceWiring = CompositeDisposable()

    /**
     * Kept sorted by the init block; autocomplete only queries the server while this list is
     * non-empty.
     */
    private val cards: Variable<List<Card>> = Variable.createDefault(emptyList())
    /**
     * switchMap drops an unfinished parent lookup when the cards change, so only the newest card
     * set's ids come through. Each subscriber (the init block and availableCount) runs its own
     * fetchLibraryParents.
     */
    private val organizationsIds: Observable<List<String>> =
        libraryRepository.observeCards().switchMap { libraryCards: List<Card> ->
            shelfRepository.fetchLibraryParents(libraryCards.map { card -> card.municipalityId })
        }
    private val selectedOrganizationIds = BehaviorSubject.createDefault<List<String>>(emptyList())
    var query: String = ""

    init {
        // compareValues with the arguments swapped sorts descending by primary, so cards whose
        // primary compares greater come first.
        subscribeObservable(libraryRepository.observeCards()) { libraryCards: List<Card> ->
            cards.value = libraryCards.sortedWith(Comparator { c1, c2 ->
                compareValues(c2.primary, c1.primary)
            })
        }
        // Replaces the contents of the existing organizations list in place rather than the map
        // entry, so the map passed to later SearchArguments and suggestion calls sees the new ids.
        subscribeObservable(organizationsIds) { ids: List<String> ->
            searchInputs.filters[ORGANIZATIONS_KEY]?.clear()
            searchInputs.filters[ORGANIZATIONS_KEY]?.addAll(ids)
        }
        subscribeObservable(searchResultsSubject) { response: SearchResponse<Book> ->
            selectedOrganizationIds.onNext(selectedOrganizationIds.current + response.results.map { it.isbn })
        }
    }

    val availableCount = organizationsIds.switchMap { ids: List<String> ->
        searchRepository.availableCount(ids)
    }

    val searchInputs: SearchInputs = SearchInputs()
    val outputs: SearchViewModelOutputs = SearchViewModelOutputs()

    fun requestBook(book: Book) {
        // When no response has arrived yet, an empty request id is sent instead of null.
        subscribeCompletable(searchRepository.trackSearchResult(query, book.isbn, searchResultsSubject.value?.requestId.orEmpty()))
    }

    inner class SearchInputs {

        val queryInput: Variable<String> = Variable.createDefault("")
        /**
         * The map is fixed, but each list is mutable and is edited in place by the init block and
         * by callers. Material type starts out limited to ebooks and audiobooks.
         */
        val filters: Map<String, MutableList<Any>> = mutableMapOf(
            "age" to mutableListOf(),
            "language" to mutableListOf(),
            "material_type" to mutableListOf<Any>(BookType.Ebook.type, BookType.Audiobook.type),
            ORGANIZATIONS_KEY to mutableListOf(),
            "genre_keys" to mutableListOf()
        )
        var sortPair: Pair<Sort, SortOrder> = Pair(Sort.Relevance, SortOrder.Desc)
        /**
         * Read only when a search builds its factory, so a change takes effect on the next search
         * or searchAll.
         */
        val filterAvailableResults = BehaviorSubject.createDefault(false)

        fun search(item: AutoCompleteItem?, selectedOnly: Boolean): Observable<PagedList<Book>> {

            // With selectedOnly the stored item and query from the previous search are reused and
            // the arguments are ignored. Otherwise the item's text wins over typed input: item
            // text "dune" with input "du" searches "dune".
            val selectedItem = if (selectedOnly) this@SearchViewModel.selectedItem else item
            val query: String = when {
                selectedOnly -> this@SearchViewModel.query
                else -> item?.text ?: queryInput.value
            }

            // clear(), unlike dispose(), leaves the container usable, so the wiring added below
            // for the new source still works.
            searchSourceWiring.clear()
            // Resets the accumulated list so values from the previous search are not carried over.
            selectedOrganizationIds.onNext(emptyList())

            this@SearchViewModel.selectedItem = selectedItem
            this@SearchViewModel.query = query
            tag

            "search query: $query ${selectedItem?.let { "type: ${it.type}" }}"
            val arguments =
                SearchArguments(query, selectedItem, filters, Pair(sortPair.first, sortPair.second), 1, 100)

            searchResultDataSourceFactory =
                SearchResultsDataSourceFactory(
                    arguments,
                    searchRepository,
                    shelfRepository,
                    libraryRepository,
                    disposables,
                    filterAvailableResults.current
                )
            // Initial load and later pages are the same size, and with placeholders off the list
            // grows only as pages load.
            val config: PagedList.Config = PagedList.Config.Builder()
                .setPageSize(arguments.pageSize)
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(arguments.pageSize)
                .build()
            // Each PagedList comes from a new data source, including ones created when a source is
            // invalidated, so each gets its own forwarding. The cast throws ClassCastException if
            // the factory returns another type.
            return RxPagedListBuilder(searchResultDataSourceFactory, config).buildObservable()
                .doOnNext { list ->
                    val source = list.dataSource as SearchResultsDataSource
                    searchSourceWiring.add(source.responseSubject.subscribe(
                        searchResultsSubject::onNext, searchResultsSubject::onError, searchResultsSubject::onComplete))
                    searchSourceWiring.add(source.availabilitySubject.subscribe(
                        outputs.filterAvailableSubject::onNext, outputs.filterAvailableSubject::onError, outputs.filterAvailableSubject::onComplete))
                }

        }

        fun searchAll(): Observable<PagedList<Book>> {
            // Sets the outer query, so requestBook then tracks picks from this listing with an
            // empty query.
            query = ""
            searchSourceWiring.clear()
            selectedOrganizationIds.onNext(emptyList())
            // Unlike search, leaves selectedItem unchanged and uses SearchArguments' own default
            // paging values.
            val arguments =
                SearchArguments("", null, filters, Pair(sortPair.first, sortPair.second))
            searchResultDataSourceFactory =
                SearchResultsDataSourceFactory(
                    arguments,
                    searchRepository,
                    shelfRepository,
                    libraryRepository,
                    disposables,
                    filterAvailableResults.current
                )
            val config: PagedList.Config = PagedList.Config.Builder()
                .setPageSize(arguments.pageSize)
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(arguments.pageSize)
                .build()
            return RxPagedListBuilder(searchResultDataSourceFactory, config).buildObservable()
                .doOnNext { list ->
                    val source = list.dataSource as SearchResultsDataSource
                    searchSourceWiring.add(source.responseSubject.subscribe(
                        searchResultsSubject::onNext, searchResultsSubject::onError, searchResultsSubject::onComplete))
                    searchSourceWiring.add(source.availabilitySubject.subscribe(
                        outputs.filterAvailableSubject::onNext, outputs.filterAvailableSubject::onError, outputs.filterAvailableSubject::onComplete))
                }
        }

        /**
         * Filters, sort and the availability flag are kept, so a following search still applies
         * them.
         */
        fun clear() {
            queryInput.value = ""
            selectedItem = null
        }
    }

    inner class SearchViewModelOutputs {
        /**
         * Every subscriber to this Observable starts its own debounced subscription to the query
         * input, which ends when that subscriber disposes.
         */
        val autoCompleteItems: Observable<List<AutoCompleteItem>> =
            Observable.create { emitter: ObservableEmitter<List<AutoCompleteItem>> ->
                emitter.setDisposable(subscribeObservable(searchInputs.queryInput.asObservable().debounce(300, TimeUnit.MILLISECONDS)) { s: String ->
                    if (s.isEmpty()) {
                        // Clears suggestions once the field has stayed empty for the debounce
                        // period.
                        emitter.onNext(emptyList())
                    } else {

                        // With no cards nothing is emitted, so the previous suggestions stay
                        // visible.
                        if (this@SearchViewModel.cards.value.isNotEmpty()) {
                            // Sends sort as its key and order values instead of the Sort and
                            // SortOrder objects used by SearchArguments.
                            subscribeSingle(
                                searchRepository.fetchSuggestions(s, searchInputs.filters, Pair(searchInputs.sortPair.first.key, searchInputs.sortPair.second.order))
                            ) { autoCompleteRes: SuggestionSearchResponse ->
                                tag
                                "Got ${autoCompleteRes.results.size} autoCompleteItems"
                                emitter.onNext(autoCompleteRes.results)
                            }
                        }
                    }
                })
            }

        val searchResults = searchResultsSubject
        val availableCountStream = availableCount
        val viewedBooks = bookRepository.observeViewedBooks()
        val cards = this@SearchViewModel.cards.asObservable()
        /**
         * Fed by the active data source's availability subject through the wiring in search and
         * searchAll.
         */
        val filterAvailableSubject = BehaviorSubject.create<Boolean>()
        val profile: Observable<BaseProfile> = profileRepository.observeProfile()
    }
}

/**
 * Shared by the filters map and the init block that refills that entry with organization ids.
 */
private const val ORGANIZATIONS_KEY = "organizations"
