/*
 * Backs a book detail screen: a Book pushed in through inputs.emitBook fans out into the my-list
 * flag, per-card loan and reservation status, series and related searches and a viewed-book
 * record, and outputs exposes the results as Rx streams. The view model keeps shared state in
 * private fields (isbn, cards, primaryCard, reservedBook) and in Variable and BehaviorSubject
 * holders. Button handling reads isbn and primaryCard, so a book and the cards must have arrived
 * before handleButtonClick can act. Loan, reservation and removal calls set processing while they
 * run, and on success they call onDataChanged. Download progress is reported through
 * announcements.
 */
package com.dorbelia.library.elriDex

import android.net.Uri
import com.dorbelia.core.BaseViewModel
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.Book
import com.dorbelia.core.models.DownloadState
import com.dorbelia.core.models.SearchRequestType
import com.dorbelia.core.models.ViewedBook
import com.dorbelia.core.utils.ConnectionType
import com.dorbelia.core.utils.PrepareBookUtil
import com.dorbelia.library.models.BookStatus
import com.dorbelia.library.models.Card
import com.dorbelia.library.models.LoanCheckout
import com.dorbelia.library.models.MaterialState
import com.dorbelia.library.models.MyListBook
import com.dorbelia.library.models.ReservationBook
import com.dorbelia.library.models.ShelfBook
import com.dorbelia.library.models.Variable
import com.dorbelia.library.repositories.BookRepository
import com.dorbelia.library.repositories.DynamicLinksRepository
import com.dorbelia.library.repositories.LibraryRepository
import com.dorbelia.library.repositories.LoanRepository
import com.dorbelia.library.repositories.MyListRepository
import com.dorbelia.library.repositories.ProfileRepository
import com.dorbelia.library.repositories.ReservationRepository
import com.dorbelia.library.repositories.ShelfRepository
import com.dorbelia.library.repositories.StatsRepository

import app.shared.core.rx.currentValue
import app.shared.core.cover.CoverUrlBuilder
import app.shared.core.util.NetworkConnectionUtil
import app.shared.core.util.Optional
import app.shared.library.data.AudioSampleRepository
import app.shared.library.data.SearchRepository

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function3
import io.reactivex.functions.Predicate
import io.reactivex.subjects.BehaviorSubject

class ElriDexViewModel(
    private val bookRepository: BookRepository,
    private val myListRepository: MyListRepository,
    private val loanRepository: LoanRepository,
    private val reservationRepository: ReservationRepository,
    private val libraryRepository: LibraryRepository,
    private val searchRepository: SearchRepository,
    private val statsRepository: StatsRepository,
    shelfRepository: ShelfRepository,
    private val prepareBookUtil: PrepareBookUtil,
    private val networkConnectionUtil: NetworkConnectionUtil,
    private val coverUtil: CoverUrlBuilder,
    private val dynamicLinksRepository: DynamicLinksRepository,
    private val audioSampleRepository: AudioSampleRepository,
    private val profileRepository: ProfileRepository
) : BaseViewModel() {

    /**
     * Isbn of the most recently emitted book; while it is null, handleButtonClick does nothing and
     * getDynamicLink throws.
     */
    private var isbn: String? = null
    /**
     * Kept sorted with primary cards first; replaced as a whole on every cards emission.
     */
    private var cards: List<Card> = listOf()
    /**
     * First card flagged primary, or null when no card is primary; this supplies the default
     * library for handleButtonClick.
     */
    private var primaryCard: Card? = null
    /**
     * Recomputed on every status recalculation in observeBookStatus; it only ever holds a
     * reservation at the primary card's library.
     */
    private var reservedBook: ReservationBook? = null

    /**
     * Starts at false so toggleMyList has a current value to negate even before isInMyList has
     * answered.
     */
    private val availableSubject: BehaviorSubject<Boolean> =
        BehaviorSubject.createDefault(false)
    private val processing: Variable<Boolean> = Variable.createDefault(false)
    /**
     * Placeholder status with MaterialState.None until observeBookStatus publishes the primary
     * card's real status.
     */
    private val bookStatus: Variable<BookStatus> =
        Variable.createDefault(BookStatus(MaterialState.None, null, null, false, null))
    private val relatedBooks: Variable<List<ShelfBook>> = Variable.createDefault(listOf())
    private val seriesBooks: Variable<List<ShelfBook>> = Variable.createDefault(listOf())
    /**
     * Has no initial value, so subscribers see nothing until the first status map is built.
     */
    private val statusByCard: Variable<Map<Card, BookStatus>> = Variable.create()
    /**
     * Wrapped in Optional so that clearLoanCheckout can publish an empty value to dismiss a shown
     * checkout.
     */
    private val loanState: Variable<Optional<LoanCheckout>> = Variable.create()
    private val announcements = BehaviorSubject.create<ElriDexAnnouncementTypes>()

    private val bookSubject: BehaviorSubject<Book> = BehaviorSubject.create()
    private val loanCheckout: Variable<LoanCheckout> = Variable.create()

    val inputs: ElriDexViewModelInputs = ElriDexViewModelInputs()

    val outputs: ElriDexViewModelOutputs = ElriDexViewModelOutputs()

    init {

        // Sorting by the Boolean primary in descending order puts true first, and the sort is
        // stable: [A(false), B(true), C(false)] becomes [B, A, C].
        subscribeObservable(libraryRepository.observeCards(), onNext = {
            cards = it.sortedWith(compareByDescending(Card::primary))
            primaryCard = cards.firstOrNull(Card::primary)
        })

        // Sets isbn first so the handlers that run afterwards and the button code see the new
        // book; each book starts a fresh status subscription and both searches.
        subscribeObservable(bookSubject, onNext = {
            isbn = it.isbn
            observeBookStatus(it.isbn)
            startSeriesBooksSearch(it)
            startRelatedBooksSearch(it)
            recordViewedBook()
        })

        // Pipes the my-list flag of each emitted book straight into availableSubject, bypassing
        // subscribeObservable.
        bookSubject
            .flatMap { myListRepository.isInMyList(it.isbn) }
            .subscribe(availableSubject)
    }


    inner class ElriDexViewModelInputs {

        fun emitBook(book: Book) {
            bookSubject.onNext(book)
        }

        /**
         * Writes the opposite of the last known flag: if availableSubject holds false, the call is
         * setInMyList(book, true).
         */
        fun toggleMyList(myListBook: MyListBook) {
            myListRepository.setInMyList(myListBook, !availableSubject.currentValue())
        }

        /**
         * Acts on the given status when one is passed, as for one card's entry from statusByCard;
         * otherwise it acts on the primary card's bookStatus.
         */
        fun handleButtonClick(
            status: BookStatus? = null,
            /**
             * null means the library of the primary card is used.
             * Else, the given library id will be used
             */
            libraryId: String? = null
        ) {
            isbn?.let { isbn ->

                val libraryIdValue = libraryId.takeUnless { it == null } ?: primaryCard?.municipalityId

                libraryIdValue?.let { libraryId ->

                    when(status?.materialState ?: bookStatus.value.materialState) {

                        MaterialState.Loanable -> {
                            processing.value = true
                            requestLoanForLibrary(libraryId, isbn)
                        }

                        // A loan that already exists is only published to loanState for the screen
                        // to show; processing is left untouched.
                        MaterialState.Loaned -> {
                            val loanCheckout = status?.loanCheckout ?: bookStatus.value.loanCheckout

                            loanCheckout?.let {
                                loanState.value = Optional(it)
                            }
                        }

                        MaterialState.Reservable -> submitReservation(libraryId, isbn)

                        MaterialState.Reserved -> {
                            // reservedBook only ever holds a reservation at the primary card's
                            // library (see observeBookStatus); a status passed in by the caller,
                            // such as one card's entry from statusByCard, cancels its own
                            // reservation. With no reservation (a pending loan) nothing is done.
                            (if (status != null) status.reservation else reservedBook)?.let { book ->
                                processing.value = true
                                subscribeSingle(reservationRepository.removeReservation(book),
                                    onError = {
                                        onErrorHandler(it)
                                        processing.value = false
                                    },
                                    onSuccess = {
                                        onDataChanged()
                                        processing.value = false
                                    })
                            }
                        }

                        else -> Unit
                    }
                }
            }
        }

        /** Reserves the book [isbn] at [libraryId], as the Reservable state's button does. */
        fun submitReservation(libraryId: String, isbn: String) {
            processing.value = true
            // Processing is cleared on both the success and the error path, so the screen never
            // stays stuck in a busy state.
            subscribeSingle(reservationRepository.makeReservation(libraryId, isbn),
                onError = {
                    onErrorHandler(it)
                    processing.value = false
                },
                onSuccess = {
                    onDataChanged()
                    processing.value = false
                })
        }

        /**
         * Publishes an empty Optional so that loanState subscribers can hide the checkout.
         */
        fun clearLoanCheckout() {
            loanState.value = Optional(null)
        }

        fun requestLoanForLibrary(libraryId: String, isbn: String) {
            requestLoan(libraryId, isbn)
        }

        /**
         * Resolves true when the book is already downloaded or its download finishes, and false on
         * low storage, a failed loan download, cancellation or a download error.
         */
        fun downloadBook(loan: LoanCheckout, book: Book): Single<Boolean> {

            return Single.create { emitter ->

                if (!prepareBookUtil.isBookDownloaded(book)) {
                    // A book with no known size is checked against Long.MAX_VALUE, the largest
                    // possible size.
                    if (prepareBookUtil.hasFreeSpaceAbove(book.fileBytes ?: Long.MAX_VALUE)) {

                        subscribeSingle(loanRepository.downloadLoan(loan),
                            onError = {
                                onErrorHandler(it)
                                announcements.onNext(ElriDexAnnouncementTypes.Failed)
                                emitter.onSuccess(false)
                            },
                            onSuccess = { file ->

                                announcements.onNext(ElriDexAnnouncementTypes.Began)

                                subscribeObservable(prepareBookUtil.downloadBook(file, book),
                                    onNext = {
                                        when(it.state) {
                                            DownloadState.Finished -> {
                                                announcements.onNext(ElriDexAnnouncementTypes.Success)
                                                emitter.onSuccess(true)
                                            }
                                            DownloadState.Cancelled,
                                            DownloadState.Error -> {
                                                announcements.onNext(ElriDexAnnouncementTypes.Failed)
                                                emitter.onSuccess(false)
                                            }
                                            else -> Unit
                                        }
                                    }
                                )
                            })

                    } else {
                        announcements.onNext(ElriDexAnnouncementTypes.InsufficientStorage)
                        emitter.onSuccess(false)
                    }
                } else {
                    emitter.onSuccess(true)
                }
            }
        }
    }

    inner class ElriDexViewModelOutputs {

        val availableObservable: Observable<Boolean> = availableSubject

        val bookStatusObservable: Observable<BookStatus> = bookStatus.asObservable()

        val processingObservable: Observable<Boolean> = processing.asObservable()

        val relatedBooksObservable: Observable<List<ShelfBook>> = relatedBooks.asObservable()

        val seriesBooksObservable: Observable<List<ShelfBook>> = seriesBooks.asObservable()

        /**
         * Reads straight from the repository, so this list is not the primary-first sorted copy
         * held in cards.
         */
        val cardsObservable: Observable<List<Card>> = libraryRepository.observeCards()

        /**
         * Answers whether the book is already on the device, the same check downloadBook uses to
         * skip downloading.
         */
        fun canDownloadBook(book: Book): Boolean = prepareBookUtil.isBookDownloaded(book)

        fun isWifiConnected(): Boolean = networkConnectionUtil.connectionType == ConnectionType.WiFi

        val statusByCardObservable: Observable<Map<Card, BookStatus>> = statusByCard.asObservable()

        val loanStateObservable: Observable<Optional<LoanCheckout>> = loanState.asObservable()

        /**
         * Exposes the subject itself rather than an Observable, so holders can also push
         * announcements.
         */
        val announcementsSubject: BehaviorSubject<ElriDexAnnouncementTypes> = announcements

        /**
         * The raw book subject; recordViewedBook reads its latest value through this output.
         */
        val bookSubjectOutput: BehaviorSubject<Book> = bookSubject

        val loanCheckoutObservable: Observable<LoanCheckout> = loanCheckout.asObservable()

        val profileObservable: Observable<BaseProfile> = profileRepository.observeBaseProfile()

        fun getReadingStats(): Single<Long> = statsRepository.observeWordsPerMinute()
    }

    /**
     * Must only be called after a book has been emitted; before that, isbn!! throws a
     * NullPointerException.
     */
    fun getDynamicLink(): Single<String> = dynamicLinksRepository.createElriDexLink(isbn!!)

    fun getAudioSampleUri(isbn: String): Single<Uri> = audioSampleRepository.audioSampleUri(isbn)

    fun getBook(isbn: String): Single<Book> = bookRepository.getBook(isbn)

    /**
     * Takes a single profile and continues only when historyConsent is true. It then takes the
     * latest book, which the BehaviorSubject replays, and stores it as a ViewedBook. The isbn
     * fills both of the first two fields, the cover URL is built from the isbn, and the last field
     * is 0L.
     */
    private fun recordViewedBook() {
        profileRepository.observeBaseProfile()
            .take(1)
            .filter(HistoryConsentFilter)
            .flatMap {
                outputs.bookSubjectOutput
                    .take(1)
            }
            .apply {
                subscribeObservable(this,
                    onNext = {
                        bookRepository.setViewedBook(
                            ViewedBook(
                                it.isbn,
                                it.isbn,
                                coverUtil.coverUrl(it.isbn),
                                it.wordCount,
                                it.durationSeconds,
                                it.type,
                                it.lix,
                                0L
                            )
                        )
                    }
                )
            }
    }

    private fun startRelatedBooksSearch(book: Book) {
        // Only success is handled; on failure the list keeps its previous value, which is empty
        // until a search succeeds.
        searchRepository.searchBooks(SearchRequestType.Related, book)
            .apply {
                subscribeSingle(this,
                    onSuccess = {
                        relatedBooks.value = it
                    })
            }
    }

    private fun startSeriesBooksSearch(book: Book) {
        // Same pattern as the related search: a failure leaves seriesBooks unchanged.
        searchRepository.searchBooks(SearchRequestType.PartOfSeries, book)
            .apply {
                subscribeSingle(this,
                    onSuccess = {
                        seriesBooks.value = it
                    })
            }
    }

    /**
     * The combiner reruns whenever loans, reservations or cards change, rebuilding one status per
     * card in priority order: loan, then reservation, then canLoan. Example: with primary card A
     * at municipality 1 and card B at municipality 2, and one non-pending loan at library 1, A
     * becomes Loaned and is mirrored into bookStatus. B first gets None, and canLoan's answer
     * replaces it later.
     */
    private fun observeBookStatus(isbn: String) {

        val materialStatesObservable =
            Observable.combineLatest(
                loanRepository.loans(),
                reservationRepository.observeReservations(),
                libraryRepository.observeCards(),
                Function3<List<LoanCheckout>, List<ReservationBook>, List<Card>, Unit>
                { loans, reservations, cards ->
                    val statuses: MutableMap<Card, BookStatus> = mutableMapOf()

                    // Only entries for the current book count, so the isbn is captured per
                    // subscription rather than read from the field.
                    val loansWithIsbn = loans.filter { it.isbn == isbn }

                    val reservationsWithIsbn = reservations.filter { it.isbn == isbn }

                    // Ties reservedBook to the primary card found in this emission's cards, which
                    // may differ from the primaryCard field at that moment.
                    reservedBook = reservationsWithIsbn.firstOrNull { reservation ->
                        val primary = cards.firstOrNull(Card::primary)

                        reservation.libraryId == primary?.municipalityId
                    }

                    cards.forEach { card ->

                        val cardLoan = loansWithIsbn.firstOrNull { it.libraryId == card.municipalityId }

                        val cardReservation = reservationsWithIsbn.firstOrNull { it.libraryId == card.municipalityId }

                        val bookStatus = when {

                            /**
                             * BookState comes from loan or reservation
                             */
                            cardLoan != null -> {
                                // A loan that is still a pending reservation is shown as Reserved,
                                // carrying the loan but no reservation object.
                                val isPending = cardLoan.isReservation

                                val status = BookStatus(
                                    if (isPending) MaterialState.Reserved else MaterialState.Loaned,
                                    cardLoan, null, false, null
                                )

                                // The primary card's status is also mirrored into bookStatus,
                                // which drives the default button.
                                if (card.primary) {
                                    this.bookStatus.value = status
                                }

                                status
                            }

                            // A reservation is consulted only when the card has no loan for this
                            // book.
                            cardReservation != null -> {
                                val status = BookStatus(
                                    MaterialState.Reserved,
                                    null, cardReservation, false, null
                                )

                                if (card.primary) {
                                    this.bookStatus.value = status
                                }

                                status
                            }

                            /**
                             * BookState comes from [LoanRepository.canLoan]
                             */
                            else -> {
                                val status = BookStatus(
                                    MaterialState.None, null, null, false, null
                                )

                                if (card.primary) {
                                    this.bookStatus.value = status
                                }

                                // If no loan or reservation, fetch canLoan status for each card
                                subscribeSingle(loanRepository.canLoan(card.municipalityId, isbn),
                                    onSuccess = { response ->
                                        val statusByCard = BookStatus(
                                            response.state, null, null,
                                            response.available,
                                            response
                                        )

                                        if (card.primary) {
                                            // The asynchronous answer overwrites this card's entry
                                            // in the same statuses map and republishes that whole
                                            // map.
                                            this.bookStatus.value = statusByCard
                                        }

                                        statuses[card] = statusByCard

                                        this.statusByCard.value = statuses
                                    })

                                // The None placeholder is returned at once, so every card has an
                                // entry before canLoan replies.
                                status
                            }
                        }

                        // Each card gets exactly one entry; cards in this emission are keys, and a
                        // later emission starts from a new map.
                        statuses[card] = bookStatus
                    }

                    // Published after the loop, so subscribers first see the map of placeholders
                    // and synchronous states, then updates as canLoan replies arrive.
                    statusByCard.value = statuses
                })

        // combineLatest emits nothing until each of the three sources has emitted at least once.
        subscribeObservable(materialStatesObservable)
    }

    /**
     * A successful checkout goes to loanCheckout, not loanState, so it reaches
     * loanCheckoutObservable rather than the loan-state output.
     */
    private fun requestLoan(libraryId: String, isbn: String) {
        if (!processing.value) {
            processing.value = true
        }

        subscribeSingle(loanRepository.requestCheckout(libraryId, isbn),
            onError = {
                onErrorHandler(it)
                processing.value = false
            },
            onSuccess = {
                loanCheckout.value = it
                onDataChanged()
                processing.value = false
            })
    }

    /**
     * Lets the viewed-book record through only for profiles whose historyConsent is true.
     */
    private object HistoryConsentFilter: Predicate<BaseProfile> {
        override fun test(t: BaseProfile): Boolean = t.historyConsent
    }

    /**
     * Download outcomes announced by downloadBook: Began after the loan file arrives, then
     * Success, Failed or InsufficientStorage.
     */
    enum class ElriDexAnnouncementTypes {
        Began, InsufficientStorage, Success, Failed
    }
}
