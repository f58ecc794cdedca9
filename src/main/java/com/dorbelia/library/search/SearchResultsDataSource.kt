/*
 * Pages book search results for the paging library, optionally narrowing each page to books
 * available at the user's libraries. loadInitial fetches the first page from the constructor
 * arguments, and loadAfter fetches later pages by key. Both run the repository search, pass it
 * through applyAvailability when filterAvailable is set, hand the results to the paging callback
 * and publish the full response on responseSubject. loadAfter reads totalPages from that last
 * published response, so it relies on loadInitial having succeeded first. availabilitySubject is
 * set true when a request starts and false when it ends, and every subscription is added to the
 * shared bag.
 */
package com.dorbelia.library.search

import androidx.paging.PageKeyedDataSource
import com.dorbelia.core.models.Book
import com.dorbelia.core.models.SearchArguments
import com.dorbelia.core.models.SearchResponse
import com.dorbelia.core.repositories.SearchRepository
import com.dorbelia.library.models.Card
import com.dorbelia.library.repositories.LibraryRepository
import com.dorbelia.library.repositories.ShelfRepository
import com.dorbelia.common.extensions.latestValue
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

class SearchResultsDataSource(private val searchArguments: SearchArguments, private val searchRepository: SearchRepository,
                              private val shelfRepository: ShelfRepository,
                              private val libraryRepository: LibraryRepository,
                              private val bag: CompositeDisposable,
                              private val filterAvailable: Boolean)
    : PageKeyedDataSource<Int, Book>() {
    private val tag = SearchResultsDataSource::class.java.simpleName

    /**
     * Tracks the last page requested by loadAfter. It changes only there, before the search runs,
     * so a repeated key returns early.
     */
    private var currentArguments = searchArguments

    val responseSubject = BehaviorSubject.create<SearchResponse<Book>>()
    val availabilitySubject = BehaviorSubject.create<Boolean>()

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Book>) {
        // A null value makes this comparison false, so the check falls through.
        if (responseSubject.value?.totalPages == 1) {
            return
        }
        if (currentArguments.page == params.key) {
            return
        }

        if (params.key > responseSubject.latestValue().totalPages) {
            return
        }
        currentArguments = currentArguments.setPage(params.key)

        availabilitySubject.onNext(true)
        var searchSingle = searchRepository.search(currentArguments)
        if (filterAvailable) {
            searchSingle = applyAvailability(searchSingle)
        }
        // Computed from the previous response's totalPages: with 3 pages, key 2 gives nextKey 3
        // and key 3 gives null, which ends the list.
        var nextKey = if (params.key < responseSubject.latestValue().totalPages) (params.key + 1) else null
        // On error the callback is not called; only the flag is cleared.
        searchSingle.subscribeBy(
                onSuccess = { searchResponse ->
                    callback.onResult(searchResponse.results, nextKey)
                    responseSubject.onNext(searchResponse)
                    availabilitySubject.onNext(false)
                },
                onError = {
                    availabilitySubject.onNext(false)
                }
        ).addTo(bag)
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Book>) {
        availabilitySubject.onNext(true)
        var searchSingle = searchRepository.search(searchArguments)
        if (filterAvailable) {
            searchSingle = applyAvailability(searchSingle)
        }
        // The first page has no previous key. With totalPages 4 and currentPage 1, nextKey is 2,
        // while a single page gives null.
        searchSingle.subscribeBy(
                onSuccess = { searchResponse ->
                    val nextKey = if (searchResponse.totalPages > 1 ) (searchResponse.currentPage + 1) else null
                    callback.onResult(searchResponse.results, null, nextKey)
                    responseSubject.onNext(searchResponse)
                    availabilitySubject.onNext(false)
                },
                onError = {
                    availabilitySubject.onNext(false)
                }
        ).addTo(bag)
    }

    /**
     * Replaces each response's results with the subset available at the parent organisations of
     * the user's card municipalities. ISBNs that the organisation check reports as missing or
     * false are rechecked book by book, and the true organisation entries are merged on top of
     * that result.
     */
    fun applyAvailability(searchSingle: Single<SearchResponse<Book>>) : Single<SearchResponse<Book>> {
        val flattenedObservable =
                searchSingle
                        .flatMap { searchRes ->
                    val books = searchRes.results
                    // Only the first card list is used, so later card changes do not re-run this
                    // page.
                    libraryRepository.observeCards().take(1).flatMap(Function { cards: List<Card> ->
                        val municipalityIds = cards.map { card -> card.municipalityId }
                        shelfRepository.fetchLibraryParents(municipalityIds)
                                .flatMap { ids:List<String> ->
                                    shelfRepository.checkOrganizationAvailability(ids, books)
                                            .flatMap Flatten@ { organizationAvailabilityByIsbnMap ->
                                                // Books not available at the library parents are checked individually
                                                val libraryParentIds = ArrayList<Book>()
                                                for (book in books) {
                                                    // A book with no entry counts as unavailable and
                                                    // goes to the per-book check.
                                                    val isAvailableInLibraryParent = organizationAvailabilityByIsbnMap[book.isbn] ?: false
                                                    if (!isAvailableInLibraryParent) {
                                                        libraryParentIds.add(book)
                                                    }
                                                }
                                                // For example, books A, B and C with the
                                                // organisation map {A=true, B=false} send B and C to
                                                // the recheck. If that returns {C=true}, the merged
                                                // map is {C=true, A=true} and the page keeps A and
                                                // C.
                                                val mergedMap = organizationAvailabilityByIsbnMap.filterValues { it }
                                                when (libraryParentIds.isEmpty()) {
                                                    // Every book passed the organisation check, so no
                                                    // second request is made.
                                                    true -> Observable.just(organizationAvailabilityByIsbnMap)
                                                    else -> shelfRepository.isBooksAvailable(ids, libraryParentIds)
                                                            .map(AvailabilityMerger(mergedMap))
                                                }
                                            }
                                }
                    }).map {availabilityMap ->
                        val filteredBooks = ArrayList<Book>()
                        for (book in searchRes.results) {
                            if (availabilityMap[book.isbn] ?: false) {
                                filteredBooks.add(book)
                            }
                        }
                        // Paging fields are copied from the unfiltered response, so totalPages
                        // still counts all results and a page can come back with fewer books or
                        // none.
                        SearchResponse(
                                searchRes.currentPage,
                                searchRes.totalPages,
                                searchRes.totalResults,
                                searchRes.pageSize,
                                filteredBooks,
                                searchRes.ebookTotalCount,
                                searchRes.audiobookTotalCount,
                                searchRes.requestId,
                                searchRes.error
                        )
                    }.take(1).singleOrError()
                }
        return flattenedObservable
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Book>) {
    }
}
