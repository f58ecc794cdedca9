/*
 * Drives a book overview screen by keeping its state in RxJava BehaviorSubjects, which the screen
 * writes through inputs and reads through outputs; many outputs are the very same subjects as
 * inputs or as the private fields. When a loan arrives, the book record is fetched and a local
 * file path is published, with the book downloaded first if it is not stored and a connection is
 * up. The first loan starts bookmark and highlight observation, and the first book loads the
 * chapter search index. buildReaderBundle reads loan and bookPath without null checks, so both
 * must be set before it is called.
 */
package com.dorbelia.bookoverview

import android.os.Bundle

import com.dorbelia.core.BaseViewModel
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.Book
import com.dorbelia.core.models.BookSearchResult
import com.dorbelia.core.models.Bookmark
import com.dorbelia.core.models.DownloadStatus
import com.dorbelia.core.models.EpubLocation
import com.dorbelia.core.models.Highlight
import com.dorbelia.core.models.ILoan
import com.dorbelia.core.models.ReaderSettings
import com.dorbelia.core.models.SpineItem
import com.dorbelia.core.models.StorageFileInfo
import com.dorbelia.core.models.TocItem
import com.dorbelia.core.utils.PrepareBookUtil
import com.dorbelia.services.repositories.ConnectionStateRepository

import com.dorbelia.core.extensions.requireValue
import com.dorbelia.core.repositories.BookDataSource
import app.shared.data.repositories.BookSearchRepository
import com.dorbelia.core.repositories.BookmarkDataSource
import com.dorbelia.core.protocols.HighlightRepositoryServicesProtocol
import com.dorbelia.core.repositories.LoanRepository2
import com.dorbelia.core.repositories.BaseProfileRepository
import com.dorbelia.core.repositories.IReaderSettingsRepository
import com.dorbelia.core.repositories.StatsRepository2
import com.dorbelia.common.utils.Optional

import io.reactivex.Single
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject

class BookOverviewViewModel(
    private val bookRepository: BookDataSource<Book>,
    private val statsRepository: StatsRepository2,
    private val readerSettingsRepository: IReaderSettingsRepository,
    private val bookmarkRepository: BookmarkDataSource,
    private val loanRepository: LoanRepository2<ILoan>,
    private val bookSearchRepository: BookSearchRepository,
    private val prepareBookUtil: PrepareBookUtil,
    private val highlightRepository: HighlightRepositoryServicesProtocol,
    private val profileRepository: BaseProfileRepository,
    private val connectionStateRepository: ConnectionStateRepository
) : BaseViewModel() {
    /**
     * Set by loadBook and cleared by clearBook; downloadBook and buildReaderBundle dereference it
     * with !!, so they need a loaded loan.
     */
    var loan: ILoan? = null
        private set
    private val loading: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    private val estimatedPages: BehaviorSubject<Int> = BehaviorSubject.create()
    private val pageIndex: BehaviorSubject<Int> = BehaviorSubject.create()
    private val bookPath: BehaviorSubject<String> = BehaviorSubject.create()
    /**
     * Starts as an empty Optional so subscribers get a value before any bookmark is observed.
     */
    private val bookmark: BehaviorSubject<Optional<Bookmark>> = BehaviorSubject.createDefault(Optional<Bookmark>(null))
    /**
     * Starts at 1 and is set to 2 when a download fails.
     */
    private val selectedIndex: BehaviorSubject<Int> = BehaviorSubject.createDefault(1)
    private val highlights: BehaviorSubject<List<Highlight>> = BehaviorSubject.create()
    private val book: BehaviorSubject<Book> = BehaviorSubject.create()
    private val sizeExceeded: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val offlineUnavailable: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * Passed unchanged to the highlight repository on every save and remove.
     */
    private var currentText = ""
    /**
     * Maps chapter href to the indexed text value; the search subscription looks up queries among
     * its values.
     */
    private var chapterLinks: Map<String, String> = emptyMap()
    private var fragment = BookOverviewFragment.Start

    val inputs = ViewModelInputs()

    inner class ViewModelInputs {
        val loans: BehaviorSubject<ILoan> = BehaviorSubject.create()
        val pageCount: BehaviorSubject<Int> = BehaviorSubject.create()
        val toc: BehaviorSubject<List<TocItem>> = BehaviorSubject.create()
        val spine: BehaviorSubject<List<SpineItem>> = BehaviorSubject.create()
        val visible: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
        val query: BehaviorSubject<String> = BehaviorSubject.createDefault("")
        val searchResults: BehaviorSubject<List<BookSearchResult>> = BehaviorSubject.create()
        val locations: BehaviorSubject<List<EpubLocation>> = BehaviorSubject.create()
        // When true, the page estimate in init is skipped and the reported page count passes
        // through unchanged.
        var loaded = false
        // Set by the reader page once its pages, TOC and spine have loaded; reset when a new page is made.
        val readerReady: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

        // Only nulls the loan; the book and bookPath subjects keep their values.
        fun clearBook() {
            this@BookOverviewViewModel.loan = null
        }

        fun navigateTo(fragment: BookOverviewFragment) {
            this@BookOverviewViewModel.fragment = fragment
        }

        // Resets the flag that downloadBook raises when free space is too low.
        fun hideSidebar() {
            sizeExceeded.onNext(false)
        }

        fun saveHighlight(highlight: Highlight) {
            highlightRepository.saveHighlight(highlight, currentText)
        }

        fun removeHighlight(highlight: Highlight) {
            highlightRepository.removeHighlight(currentText, highlight)
        }
    }

    val outputs = ViewModelOutputs()

    inner class ViewModelOutputs {
        val profile: Observable<BaseProfile> = profileRepository.observeBaseProfile()
        val loading: BehaviorSubject<Boolean> = this@BookOverviewViewModel.loading
        val readerSettings: Single<Optional<ReaderSettings>> = readerSettingsRepository.observeReaderSettings()
        val estimatedPages: BehaviorSubject<Int> = this@BookOverviewViewModel.estimatedPages
        val book: BehaviorSubject<Book> = this@BookOverviewViewModel.book
        // The same subject as inputs.loans, so every loan the screen pushes reaches the loadBook
        // subscription in init.
        val loan: BehaviorSubject<ILoan> = inputs.loans
        val pageCount: BehaviorSubject<Int> = inputs.pageCount
        val toc: BehaviorSubject<List<TocItem>> = inputs.toc
        val spine: BehaviorSubject<List<SpineItem>> = inputs.spine
        val pageIndex: BehaviorSubject<Int> = this@BookOverviewViewModel.pageIndex
        val bookmark: BehaviorSubject<Optional<Bookmark>> = this@BookOverviewViewModel.bookmark
        val sidebarVisible: BehaviorSubject<Boolean> = inputs.visible
        val bookPath: BehaviorSubject<String> = this@BookOverviewViewModel.bookPath
        val searchQuery: BehaviorSubject<String> = inputs.query
        val searchResults: BehaviorSubject<List<BookSearchResult>> = inputs.searchResults
        val selectedIndex: BehaviorSubject<Int> = this@BookOverviewViewModel.selectedIndex
        val highlights: BehaviorSubject<List<Highlight>> = this@BookOverviewViewModel.highlights
        val locations: BehaviorSubject<List<EpubLocation>> = inputs.locations
        val sizeExceeded: BehaviorSubject<Boolean> = this@BookOverviewViewModel.sizeExceeded
        val offlineUnavailable: BehaviorSubject<Boolean> = this@BookOverviewViewModel.offlineUnavailable
        // A getter, so it always reflects the latest navigateTo call rather than the value at
        // construction.
        val fragment: BookOverviewFragment
            get() = this@BookOverviewViewModel.fragment
        // Fed only by downloadBook, with one status per emission of the download observer.
        val downloadStatus: BehaviorSubject<DownloadStatus> = BehaviorSubject.create()
        // Entries on the overview's child back stack, fed by the overview page.
        val backStackCount: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)

        // Returns the index without storing it, unlike the init subscription that keeps it in
        // chapterLinks.
        fun loadChapterLinks(isbn: String): Observable<Map<String, String>> = bookSearchRepository.getSearchIndex(isbn)
    }

    init {
        // Emits whenever either page count or book changes, after both have a value; the result
        // goes to estimatedPages.
        Observable.combineLatest(outputs.pageCount, outputs.book, BiFunction<Int, Book, Int> { pageCount, book ->
            var pageCount = pageCount
            if (inputs.loaded) {
                pageIndex.onNext(0)
            } else {
                // Picks the first section whose word count no other section exceeds, which is the
                // first of the largest; first throws if the book has no sections.
                val biggestChapter = book.sections.first { section ->
                    book.sections.none { it.wordCount > section.wordCount }
                }

                // Estimate the page size from the biggest section and derive the page count of the whole book.
                val estimatedPageSize = biggestChapter.wordCount.div(pageCount)
                // Integer division, e.g. a largest section of 3000 words over a page count of 10
                // gives 300, and that value is also pushed to pageIndex.
                pageIndex.onNext(estimatedPageSize)

                // With 300 words per page and 90,000 words in the book the estimate becomes 300
                // pages; a page size of 0, e.g. 5 words over 10 pages, keeps the reported count.
                if (estimatedPageSize > 0) {
                    pageCount = (book.wordCount / estimatedPageSize).toInt()
                }
            }
            pageCount
        })
            .subscribeObservable(onNext = {
                estimatedPages.onNext(it)
            })

        // Each loan emission calls loadBook, which itself ignores loans once book and path are
        // both known.
        outputs.loan.subscribeObservable(onNext = ::loadBook)

        // take(1) means only the first loan wires bookmark and highlight observation; later loans
        // keep observing that first material.
        outputs.loan.take(1).subscribeObservable(onNext = { loan ->
            bookmarkRepository.observeBookmark(loan.materialId).subscribeObservable(
                onNext = { bookmark.onNext(it) }
            )
            highlightRepository.observeHighlights(loan.materialId).subscribeObservable(
                onNext = { highlights.onNext(it) }
            )
        })

        // Reads the id from the book subject rather than from the emitted value; both are the same
        // book here.
        outputs.book.take(1).subscribeObservable(onNext = {
            bookSearchRepository.getSearchIndex(book.requireValue().materialId).subscribeObservable(
                onNext = { links -> chapterLinks = links }
            )
        })

        // Empty queries, including the initial default, never trigger a search.
        outputs.searchQuery.filter { it.isNotEmpty() }.subscribeObservable(onNext = {
            if (chapterLinks.containsValue(it)) {
                // A query equal to an indexed chapter value loads that chapter's index entry,
                // using the first matching href, before searching with the flag off.
                val chapterHref = chapterLinks.filterValues { value -> value == it }.keys.first()
                bookSearchRepository.loadSearchIndexEntry(book.requireValue().materialId, chapterHref)
                bookSearchRepository.search(book.requireValue().materialId, it, false)
            } else {
                // For other queries the third argument is true only when the index has 10 or more
                // chapter links.
                bookSearchRepository.search(
                    book.requireValue().materialId,
                    it,
                    chapterLinks.size >= 10
                )
            }
        })
    }

    private fun loadBook(loan: ILoan) {
        // Once both the book and its path are published, later loans do nothing, so a second loan
        // cannot replace the first.
        if (book.hasValue() && bookPath.hasValue()) {
            return
        }

        // Stored before the fetch so downloadBook, called from the callback, can use it.
        this.loan = loan
        bookRepository.getBook(loan.materialId).subscribeSingle(
            onSuccess = { book ->
                this.book.onNext(book)

                val localBookAvailable = prepareBookUtil.isBookDownloaded(book)

                if (localBookAvailable) {
                    prepareBookUtil.bookPath(loan).let { path ->
                        bookPath.onNext(path)
                    }
                } else {
                    // Each true emission starts a download again; a false one marks the book
                    // unavailable offline, as the local check is always false in this branch.
                    connectionStateRepository.isConnected.subscribeObservable(
                        onNext = { isConnected ->
                            when {
                                isConnected -> downloadBook(book)
                                !localBookAvailable -> offlineUnavailable.onNext(true)
                            }
                        }
                    )
                }
            }
        )
    }

    /**
     * Checks free space against the file size, then chains the download request into the download
     * observer, passing each status on and publishing the path once it is non-null.
     */
    fun downloadBook(book: Book) {
        // Falls back to 4 MB when the file size is unknown
        if (prepareBookUtil.hasFreeSpaceAbove(book.fileBytes ?: 4_000_000L)) {
            // switchMap drops the previous observer if the download single were to emit again.
            loanRepository.download(loan!!).toObservable()
                .switchMap { storageFile: StorageFileInfo -> prepareBookUtil.observeDownload(storageFile, loan!!, book) }
                .subscribeObservable(
                    onError = { error: Throwable ->
                        onErrorHandler(error)
                        selectedIndex.onNext(2)
                    },
                    onNext = { (status, path) ->
                        outputs.downloadStatus.onNext(status)
                        if (path != null) {
                            bookPath.onNext(path)
                        }
                    }
                )
        } else {
            // Not enough space shows the size warning instead of downloading; hideSidebar clears
            // it.
            sizeExceeded.onNext(true)
        }
    }

    enum class BookOverviewFragment {
        Start, LevelOne
    }

    /**
     * Builds the arguments for the reader page; location, search result and section are tried in
     * that order, and pageInSection is added only when given.
     */
    fun buildReaderBundle(
        location: String? = null,
        bookSearchResult: BookSearchResult? = null,
        sectionIndex: Int? = null,
        pageInSection: Int? = null
    ): Bundle {
        val loc = location ?: when {
            bookSearchResult != null -> bookSearchResult.cfi
            // Books with fewer than 5 sections use the spine entry's href at the index, others the
            // section's filename, so the index must be valid for the list chosen.
            sectionIndex != null ->
                if (book.requireValue().sections.size < 5) {
                    inputs.spine.requireValue()[sectionIndex].href
                } else
                    book.requireValue().sections[sectionIndex].filename
            else -> null
        }

        return Bundle().apply {
            putString("location", loc)
            // requireValue fails if no path has been published yet, e.g. while a download is still
            // running.
            putString("bookPath", bookPath.requireValue())
            putParcelable("loan", loan!!)
            pageInSection?.let { putInt("pageInSection", it) }
        }
    }
}
