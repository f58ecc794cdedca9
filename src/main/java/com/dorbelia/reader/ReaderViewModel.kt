/*
 * Runs the reader screen's state: reader settings, page position, bookmark, loan, search and
 * reading statistics are held in BehaviorSubjects that the nested Actions class writes and the
 * nested Outputs class exposes to observers. Nothing loads until Actions.setIsbn is called: the
 * first ISBN starts initData, which loads settings, bookmark, book, loan and search index and
 * wires page changes into a near-end flag, per-page reading stats and an auto-saved bookmark. The
 * pause subscription and the page-change subscription share pendingSeconds, so paused time is
 * taken off the next page's reading time. returnLoan ends the session by clearing local loan data,
 * recording history when the profile consents, and returning the loan.
 */
package com.dorbelia.reader

import com.dorbelia.core.repositories.BookDataSource
import app.shared.data.repositories.BookSearchRepository
import com.dorbelia.core.repositories.BookmarkDataSource
import com.dorbelia.core.protocols.HighlightRepositoryServicesProtocol
import com.dorbelia.core.repositories.HistoryBookRepository
import com.dorbelia.core.repositories.LoanRepository2
import com.dorbelia.core.repositories.OpenedBookRepository
import com.dorbelia.core.repositories.BaseProfileRepository
import com.dorbelia.core.repositories.IReaderSettingsRepository
import com.dorbelia.core.repositories.StatsRepository2
import app.shared.data.types.Optional
import app.common.base.math.MathUtil
import com.app.base.rx.current
import com.dorbelia.core.BaseViewModel
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.Book
import com.dorbelia.core.models.BookSearchResult
import com.dorbelia.core.models.Bookmark
import com.dorbelia.core.models.Highlight
import com.dorbelia.core.models.ILoan
import com.dorbelia.core.models.Mappable
import com.dorbelia.core.models.OpenedBook
import com.dorbelia.core.models.PageStatObject
import com.dorbelia.core.models.ReaderPageChange
import com.dorbelia.core.models.ReaderSettings.BackgroundColor
import com.dorbelia.core.models.ReaderSettings.Font
import com.dorbelia.core.models.ReaderSettings.LineSpacing
import com.dorbelia.core.models.SpineItem
import com.dorbelia.core.models.TocItem
import com.dorbelia.core.utils.PrepareBookUtil
import com.dorbelia.core.utils.AppLogger
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime

class ReaderViewModel(
    private val bookmarkRepository: BookmarkDataSource,
    private val prepareBookUtil: PrepareBookUtil,
    private val readerSettingsRepository: IReaderSettingsRepository,
    private val statsRepository: StatsRepository2,
    private val loanRepository: LoanRepository2<ILoan>,
    private val historyBookRepository: HistoryBookRepository<Mappable>,
    private val bookRepository: BookDataSource<Book>,
    private val highlightRepository: HighlightRepositoryServicesProtocol,
    private val profileRepository: BaseProfileRepository,
    private val bookSearchRepository: BookSearchRepository,
    private val openedBookRepository: OpenedBookRepository
) : BaseViewModel() {
    private val backgroundColorSubject = BehaviorSubject.createDefault(BackgroundColor.Light)
    /**
     * Holds -1 until stored settings supply a size through Actions.setFontSize.
     */
    private val fontSizeSubject = BehaviorSubject.createDefault(-1)
    private val fontSubject = BehaviorSubject.createDefault(Font.None)
    /**
     * Has no default, so observers get nothing until stored settings or the UI supply a value.
     */
    private val lineSpacingSubject = BehaviorSubject.create<LineSpacing>()
    private val isLoadingSubject = BehaviorSubject.createDefault<Boolean>(false)
    private val multiColumnSubject = BehaviorSubject.create<Boolean>()
    private val cfiSubject = BehaviorSubject.createDefault("")
    private val currentPageSubject = BehaviorSubject.createDefault(1)
    private val totalPagesSubject = BehaviorSubject.createDefault(0)
    private val isNearEndSubject = BehaviorSubject.createDefault(false)
    private val pageChangeSubject = BehaviorSubject.create<ReaderPageChange>()
    private val isbnSubject = BehaviorSubject.create<String>()
    private val locationSubject = BehaviorSubject.createDefault("")
    /**
     * Optional(null) means no bookmark is known yet; initData replaces it with the stored
     * bookmark, then with each auto-saved one.
     */
    private val bookmarkSubject = BehaviorSubject.createDefault<Optional<Bookmark>>(Optional(null))
    private val bookSubject = BehaviorSubject.create<Book>()
    /**
     * Filled once the book first loads; searches check whether a query equals one of its values.
     */
    private var searchIndex: Map<String, String> = emptyMap()
    /**
     * Set only when getLoan finds a loan; while null, page stats are not saved and returnLoan
     * skips the return and history steps.
     */
    private var loan: ILoan? = null
    /**
     * Filled only while something subscribes to Outputs.profileObservable, so it can still be null
     * when page stats are saved.
     */
    private var profile: BaseProfile? = null
    // Paused time, in seconds, subtracted from the next page's reading time
    private var pendingSeconds: Long = 0


    /**
     * Also read by postPageStats to pick the bookType recorded with each page stat.
     */
    private val isSearchOpenSubject = BehaviorSubject.createDefault(false)
    /**
     * The previous page change, to which the time until the next page change is credited.
     */
    private var currentPageChange: ReaderPageChange? = null
    private val isPausedSubject = BehaviorSubject.create<Boolean>()
    /**
     * Each callback is run once and the map emptied when d() is called.
     */
    private val pendingCallbacks: MutableMap<String, () -> Unit> = mutableMapOf()

    init {
        // take(1) makes only the first ISBN start initData; later setIsbn calls change the subject
        // but never reload data.
        val isbnChanges = isbnSubject.take(1)

        subscribeObservable(isbnChanges) { initData(it) }
    }

    /**
     * Minimum time is the page's word count over 6, using integer division, and the check is
     * strict: a 300-word page needs 50 seconds, so 50 fails and 51 passes.
     */
    private fun isReadTimeSufficient(secondsSincePreviousPage: Long, pageChange: ReaderPageChange): Boolean {
        // Ensure user had enough time to read currentPageData
        val currentPageData = pageChange
        val minSecondsToReadWords = currentPageData.currentPageWordCount / 6 //readingSpeed
        val pageTurnIsValid = secondsSincePreviousPage > minSecondsToReadWords

        logger()
        val message = "currentPageData minSecondsToReadWords=$minSecondsToReadWords time=$secondsSincePreviousPage $secondsSincePreviousPage) > minSecondsToReadWords}"
        return pageTurnIsValid
    }

    /**
     * Order matters: local files and the bookmark are deleted before the history and return calls,
     * so they are gone even if either call fails.
     */
    fun returnLoan(): Single<Unit> {
        // Runs before the loan check, so the opened-book entry is removed even when no loan was
        // found. The entry is saved once the book has loaded, so with no book there is none.
        bookSubject.value?.let { openedBookRepository.remove(OpenedBook(isbnSubject.current, isbnSubject.current, it.title, it.type, it.lix.toInt(), DateTime.now())) }
        // Copies the mutable field into a local so it stays the same, non-null value for the rest
        // of the method.
        val loan = loan

        if (loan != null) {
            prepareBookUtil.deleteLoanFiles(loan)
            bookmarkRepository.deleteBookmark(loan.materialId)
            // Waits for both the history entry and the return call; the history id and the boolean
            // result are dropped and the Single emits Unit.
            return Single.zip(
                profileRepository.observeBaseProfile().take(1).switchMapSingle<String> { profile ->
                    if (profile.historyConsent) {
                        val resultObservable = historyBookRepository.addToHistory(loan)
                            .map {
                                logger()
                                val message = "createHistoryBook res=$it"
                                it
                            }

                        resultObservable
                    } else
                        Single.just("")
                }.singleOrError(),
                loanRepository.returnLoanItem(loan).map {
                    logger()
                    val message = "deactivateLoan res=$it"
                    it
                },
                BiFunction<String, Boolean, Unit> { historyBookId, _ -> }
            )
        }

        // With no loan nothing is returned to the server and the Single completes at once.
        return Single.just(Unit)
    }

    private fun initData(isbn: String) {
        // Stored values are applied through the Actions setters, which also write them back to the
        // settings repository.
        subscribeSingle(readerSettingsRepository.observeReaderSettings()) {
            val readerSettings = it.value

            // With no stored settings every subject keeps its default, and line spacing and
            // multi-column stay empty.
            if (readerSettings != null) {
                readerSettings.fontSize?.let { fontSize ->
                    actions.setFontSize(fontSize.toInt())
                }

                readerSettings.lineSpacing?.let { lineSpacing ->
                    actions.setLineSpacing(lineSpacing)
                }

                readerSettings.fontType?.let { font ->
                    actions.setFont(font)
                }

                readerSettings.backgroundColor?.let { backgroundColor ->
                    actions.setBackgroundColor(backgroundColor)
                }

                // Set on the subject directly, so this value is not written back like the others.
                multiColumnSubject.onNext(readerSettings.isMultiColumnEnabled)
            }
        }

        subscribeSingle(bookmarkRepository.getBookmark(isbn)) {
            bookmarkSubject.onNext(it)
        }

        subscribeSingle(bookRepository.getBook(isbn)) { book ->
            bookSubject.onNext(book)

            // The opened-book entry is saved only with history consent, from the profile's first
            // emission.
            subscribeObservable(profileRepository.observeBaseProfile().take(1)) {
                if (it.historyConsent) {
                    openedBookRepository.save(OpenedBook(isbn, isbn, book.title, book.type, book.lix.toInt(), DateTime.now()))
                }
            }
        }

        // Debounced by 300 ms so rapid page flips update the near-end flag once they settle.
        subscribeObservable(
            currentPageSubject
                .debounce(300, TimeUnit.MILLISECONDS)
        ) {
            val totalPages = totalPagesSubject.value

            // True only past page 3 with fewer than 3 pages left: of 100 pages, page 98 is near
            // the end and page 97 is not; with total pages still 0 it is always false.
            isNearEndSubject.onNext(
                (totalPages != 0) && ((it > 3) && ((totalPagesSubject.value!! - it) < 3))
            )
        }

        // timeInterval gives the time since the previous page change, which is the time spent on
        // the page that change opened.
        subscribeObservable(
            pageChangeSubject
                .timeInterval()
        ) {
            var isValidPageChange = true
            val currentPageChangeBefore = currentPageChange

            // The first page change has no earlier page to time, so it records no stats.
            if ((currentPageChangeBefore != null) && (currentPageChange != null)) {
                val pageChange = currentPageChangeBefore
                // Takes off the time the reader was paused; with a 40-second pause inside a
                // 100-second interval, 60 seconds are credited.
                val secondsSincePreviousPage = it.time(TimeUnit.SECONDS) - pendingSeconds

                isValidPageChange = isReadTimeSufficient(secondsSincePreviousPage, pageChange)
                // Reset so one pause is subtracted from only one page.
                pendingSeconds = 0

                // Stats are posted even for a too-quick page turn, with the result passed along as
                // the validity flag.
                actions.postPageStats(isbn, secondsSincePreviousPage, currentPageChangeBefore, isValidPageChange)
            }

            if (currentPageChange == null) {
                logger()
                val message = "initial page change ${it.value().startCfi}"
            }
            // Stored after the stats step so the next emission times this page.
            currentPageChange = it.value()
        }

        // skip(1) keeps the first page change, which restores the saved position, from overwriting
        // the bookmark.
        subscribeObservable(Observable.combineLatest(
            pageChangeSubject.skip(1),
            outputs.bookSubject,
            BiFunction<ReaderPageChange, Book, Bookmark>
            { pageChange, book ->
                // Words in the sections before the current one
                var wordCountPreviousSections = 0
                // Sums the word counts of sections before sectionIndex; the break stops the loop
                // there.
                val sectionCount = book.sections.size
                for (index in 0 until sectionCount) {
                    if (index >= pageChange.sectionIndex) break
                    wordCountPreviousSections += book.sections[index].wordCount
                }
                // Example: sections of 1000 and 2000 words, sectionIndex 2, 500 words into the
                // section and a 10000-word book give (3000 + 500) / 10000 = 0.35.
                val percentageWordCount =
                    (wordCountPreviousSections + pageChange.sectionToCurrentPageWordCount) / book.wordCount.toDouble()
                // Passed to MathUtil.round with 2 as the second argument.
                val value = MathUtil.round(percentageWordCount, 2)

                Bookmark(
                    "",
                    isbn = isbn,
                    cfi = pageChange.startCfi,
                    progress = value,
                    progressInSection = pageChange.progressInSection,
                    sectionIndex = pageChange.sectionIndex,
                    sectionHref = pageChange.sectionHref
                )
            }

        )
            .debounce(1000, TimeUnit.MILLISECONDS)) {
            // Saved to the repository first, then pushed to observers of the bookmark.
            bookmarkRepository.saveBookmark(it)

            bookmarkSubject.onNext(Optional(it))
        }

        subscribeSingle(loanRepository.getLoan(isbn)) {
            it.value?.let { selectedLoan ->
                loan = selectedLoan
            }
        }

        // The search index is fetched only after the book has first loaded.
        subscribeObservable(outputs.bookSubject.take(1)) {
            subscribeObservable(bookSearchRepository.getSearchIndex(isbn)) {
                searchIndex = it
            }
        }

        // The empty default query is filtered out, so no search runs until the user types one.
        subscribeObservable(
            outputs.searchQuerySubject
                .filter { it.isNotEmpty() }
        ) { query ->

            val searchIndexContainsValue = searchIndex.containsValue(query)

            if (searchIndexContainsValue) {
                // If several keys hold the query, the first one in map order is loaded.
                val searchIndexBookId =
                    searchIndex.filterValues { it == query }.keys.first()

                bookSearchRepository.loadSearchIndexEntry(isbn, searchIndexBookId)
                bookSearchRepository.search(isbn, query, false)
            } else bookSearchRepository.search(isbn, query, searchIndex.size >= 10)
        }

        subscribeObservable(isPausedSubject.timeInterval()) {
            // An un-pause emission's interval is how long the reader was paused; pausing at 0 s
            // and resuming at 40 s sets 40, and a pause emission resets it to 0.
            pendingSeconds = if (!it.value()) it.time(TimeUnit.SECONDS) else 0
        }
    }

    /**
     * After the base class's d(), runs and discards any pending callbacks.
     */
    override fun d() {
        super.d()

        clearPendingCallbacks()
    }

    private fun clearPendingCallbacks() {
        if (pendingCallbacks.isNotEmpty()) {
            pendingCallbacks.forEach {
                it.value()
            }

            // Cleared after running so a second d() call does not run them again.
            pendingCallbacks.clear()
        }
    }

    /** The logger of this class: the debug messages built after it are not written out. */
    private fun logger() = AppLogger

    /**
     * Must be declared before outputs: Outputs reads actions' subjects while it is being built.
     */
    internal val actions: Actions = Actions()

    /**
     * Its fields are the same subject instances as the view model's, so values pushed through
     * Actions reach Outputs' observers.
     */
    internal val outputs: Outputs = Outputs()

    inner class Actions {
        // Only stored and returned for callers; nothing here reads it.
        private var isProcessing: Boolean = false
        val tocSubject = BehaviorSubject.create<List<TocItem>>()
        val spineSubject = BehaviorSubject.create<List<SpineItem>>()
        // Starts empty, which the search subscription ignores.
        val searchQuerySubject = BehaviorSubject.createDefault("")
        val searchResultsSubject = BehaviorSubject.create<List<BookSearchResult>>()
        val pageSubject = BehaviorSubject.create<Int>()

        // Each setter updates the observable value first, then persists it, whether called by the
        // UI or by initData.
        fun setLineSpacing(spacing: LineSpacing) {
            lineSpacingSubject.onNext(spacing)

            readerSettingsRepository.setLineSpacing(spacing)
        }

        fun setTotalPages(totalPages: Int) {
            totalPagesSubject.onNext(totalPages)
        }

        fun setFontSize(fontSize: Int) {
            fontSizeSubject.onNext(fontSize)

            readerSettingsRepository.setTextSize(fontSize)
        }

        fun setFont(type: Font) {
            fontSubject.onNext(type)

            readerSettingsRepository.setFont(type)
        }

        fun setBackgroundColor(newColor: BackgroundColor) {
            backgroundColorSubject.onNext(newColor)

            readerSettingsRepository.setBackgroundColor(newColor)
        }

        fun setCfi(cfi: String) {
            logger()
            val message = "cfi: $cfi"
            cfiSubject.onNext(cfi)
        }

        // Drives the near-end flag and the page number recorded in page stats.
        fun setCurrentPage(i: Int) = currentPageSubject.onNext(i)

        fun isProcessing(): Boolean = isProcessing

        fun setProcessing(isProcessing: Boolean) {
            this.isProcessing = isProcessing
        }

        // Each call times the previous page for stats and, after the first, feeds the auto-saved
        // bookmark.
        fun setPageChange(pageChange: ReaderPageChange) = pageChangeSubject.onNext(pageChange)

        fun setMultiColumn(isMultiColumn: Boolean) {
            multiColumnSubject.onNext(isMultiColumn)
            readerSettingsRepository.setMultiColumnEnabled(isMultiColumn)
        }

        // Feeds the pause interval that sets pendingSeconds.
        fun setIsPaused(isPaused: Boolean) {
            isPausedSubject.onNext(isPaused)
        }

        fun setIsSearchOpen(isSearchOpen: Boolean) = isSearchOpenSubject.onNext(isSearchOpen)
        fun setIsLoading(isLoading: Boolean) = isLoadingSubject.onNext(isLoading)
        fun saveHighlight(highlight: Highlight) = highlightRepository.saveHighlight(highlight, isbnSubject.current)
        fun removeHighlight(highlight: Highlight) = highlightRepository.removeHighlight(isbnSubject.current, highlight)
        // Does nothing until an ISBN has been set.
        fun updateHighlight(highlight: Highlight) {
            isbnSubject.value?.let {
                highlightRepository.saveHighlight(highlight, it)
            }
        }
        // Only the first ISBN starts data loading; see the init block.
        fun setIsbn(isbn: String) = isbnSubject.onNext(isbn)
        fun selectLoan(id: String) {
            loanRepository.release(id)
        }
        // Records the page just left: 250 words over 120 seconds gives 250 / 2.0 = 125 words per
        // minute, and zero or negative seconds give 0.
        fun postPageStats(isbn: String, secondsSincePreviousPage: Long, pageChange: ReaderPageChange, isValidPageChange: Boolean) {
            // Track word count
            val wordCount = pageChange.currentPageWordCount.toLong()
            // Words per minute from the page's word count and the seconds spent on it
            val wordsPerMin = if (secondsSincePreviousPage > 0) wordCount / (secondsSincePreviousPage / 60.0) else 0.0
            // The page is stored as the current page minus one.
            val pageStat = PageStatObject(
                id = "",
                isbn = isbn,
                page = currentPageSubject.current - 1,
                secondsReading = secondsSincePreviousPage,
                wordsReadOnPage = wordCount,
                wordsPerMin = wordsPerMin,
                sdk23PagesRead = 0,
                sdk23secondsOnPage = 0,
                sdk23AverageScrollHeight = 0.0,
                sdk23PageScrollIncrements = 0,
                cfiMarkerTopLetter = pageChange.startCfi,  // CFI marker for top of a page
                bookType = if (isSearchOpenSubject.value == true) "fixed-layout" else "flow",  // Fixed layout or reflowable
                fontSize = fontSizeSubject.value?.toLong(),            // Font size
                font = fontSubject.value?.font ?: Font.None.font,   // Typeface
                chapterIndex = pageChange.sectionIndex,            // Chapter index
                bookPageNumber = null,
                bookPages = totalPagesSubject.current,                  // Total pages in book
                cfiLastPage = pageChange.pageCount
            )

            // Saved only while a loan is known, together with the last seen profile, which may be
            // null.
            loan?.let { statsRepository.savePageStat(pageStat, it, profile) }

            logger()
            val message = "postPageStats section=${pageStat.chapterIndex} cfi=${pageStat.cfiMarkerTopLetter} seconds=$secondsSincePreviousPage"
        }
    }

    inner class Outputs {
        val backgroundColorSubject = this@ReaderViewModel.backgroundColorSubject
        val lineSpacingSubject = this@ReaderViewModel.lineSpacingSubject
        val fontSizeSubject = this@ReaderViewModel.fontSizeSubject
        val fontSubject = this@ReaderViewModel.fontSubject
        val bookmarkSubject = this@ReaderViewModel.bookmarkSubject
        val isNearEndSubject = this@ReaderViewModel.isNearEndSubject
        val isLoadingSubject = this@ReaderViewModel.isLoadingSubject
        val multiColumnSubject = this@ReaderViewModel.multiColumnSubject
        val tocSubject = this@ReaderViewModel.actions.tocSubject
        val spineSubject = this@ReaderViewModel.actions.spineSubject
        val bookSubject = this@ReaderViewModel.bookSubject
        val searchQuerySubject = this@ReaderViewModel.actions.searchQuerySubject
        val searchResultsSubject = this@ReaderViewModel.actions.searchResultsSubject
        val isSearchOpenSubject = this@ReaderViewModel.isSearchOpenSubject
        /**
         * The profile field is updated only as this observable emits to a subscriber.
         */
        val profileObservable = profileRepository.observeBaseProfile().doOnNext {
            profile = it
        }
        val statsObservable = statsRepository.observeTodaysStats()

        /**
         * Each of these passes straight through to its repository.
         */
        fun loadBookmarks(isbn: String) =
            bookmarkRepository.getBookmark(isbn)

        fun getHighlights(isbn: String): Observable<List<Highlight>> =
            highlightRepository.observeHighlights(isbn)

        fun getSearchIndex(isbn: String): Observable<Map<String, String>> =
            bookSearchRepository.getSearchIndex(isbn)
    }
}
