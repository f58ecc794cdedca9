/*
 * Backs a bookshelf screen: it takes the primary library card and the user profile, picks an age
 * group from the birthday, loads that library's shelf indices, and then fetches each shelf's books
 * into a map keyed by shelf id. Inputs change shared state: the loading flag, the show-available
 * setting and the book list to check. Outputs expose repository streams, filtered loans and the
 * shelf pipeline. loadShelves writes the library id and age group that shelfIndexPath later reads,
 * so paths built before any shelf load use the defaults.
 */
package com.dorbelia.library.bookShelf

import android.util.Log
import com.dorbelia.core.BaseViewModel
import com.dorbelia.core.models.IBookIsbnAndType
import com.dorbelia.core.utils.ConnectionType
import com.dorbelia.core.utils.PrepareBookUtil
import com.dorbelia.library.models.Card
import com.dorbelia.library.models.LoanCheckout
import com.dorbelia.library.models.ShelfBook
import com.dorbelia.library.models.ShelfIndex
import com.dorbelia.library.models.Variable
import com.dorbelia.library.repositories.BookRepository
import com.dorbelia.library.repositories.BookmarkRepository
import com.dorbelia.library.repositories.ConnectionStateRepository
import com.dorbelia.library.repositories.DynamicLinksRepository
import com.dorbelia.library.repositories.LibraryRepository
import com.dorbelia.library.repositories.LoanRepository
import com.dorbelia.library.repositories.LockdownRepository
import com.dorbelia.library.repositories.ProfileRepository
import com.dorbelia.library.repositories.ReservationRepository
import com.dorbelia.library.repositories.ShelfRepository
import com.dorbelia.library.repositories.StatsRepository
import com.dorbelia.shared.util.ConnectionUtil
import com.dorbelia.shared.util.SharedSettings
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import org.joda.time.Instant
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

class BookShelfViewModel(
        private val shelfRepository: ShelfRepository,
        private val loanRepository: LoanRepository,
        reservationRepository: ReservationRepository,
        private val libraryRepository: LibraryRepository,
        private val bookmarkRepository: BookmarkRepository,
        bookRepository: BookRepository,
        private val statsRepository: StatsRepository,
        private val profileRepository: ProfileRepository,
        private val prepareBookUtil: PrepareBookUtil,
        private val sharedSettings: SharedSettings,
        private val connectionStateRepository: ConnectionStateRepository,
        private val connectionUtil: ConnectionUtil,
        private val dynamicLinksRepository: DynamicLinksRepository,
        private val lockdownRepository: LockdownRepository) : BaseViewModel() {

    inner class BookShelfViewModelInputs {
        /**
         * The loading flag is cleared in both the error and the success callback, so a failed
         * return never leaves the spinner on.
         */
        fun returnLoan(loan: LoanCheckout) {
            isLoading.value = true

            subscribeSingle(loanRepository.returnLoan(loan.libraryId, loan.isbn),
                    { error ->
                        onErrorHandler(error)

                        isLoading.value = false
                    },
                    { pair ->
                        Log.d(className, "returnLoan: $pair, isbn: ${loan.isbn}")
                        isLoading.value = false

                        // Files are removed only once the return has succeeded.
                        prepareBookUtil.deleteLoanFiles(loan)
                    })
        }

        fun setShowAvailable(show: Boolean) {
            sharedSettings.showAvailable.onNext(show)
        }

        fun setLoading(loading: Boolean) {
            isLoading.value = loading
        }

        /**
         * This points at the same Variable object as the private shelvesState, so writes through
         * inputs reach that field; it is only set because shelvesState is initialised before
         * inputs is constructed.
         */
        internal var shelves: Variable<Map<String, List<ShelfBook>>> = shelvesState

        /**
         * A BehaviorSubject replays the latest book list to each new subscriber of
         * observeAvailability.
         */
        internal val bookSubject = BehaviorSubject.create<List<IBookIsbnAndType>>()
    }

    inner class BookShelfViewModelOutputs {

        /**
         * Instant.now() is read on every emission, so a loan that expires later stays in the list
         * until the repository emits again.
         */
        internal val loans: Observable<List<LoanCheckout>> = activeLoans.map {
            it.filter {
                // Only keep loans that have not expired yet
                it.end >= Instant.now()
            }
        }

        /**
         * Subscribes once on first access, and the subject caches the latest card for later
         * subscribers; hide() stops callers from pushing values into it, while errors and
         * completion are forwarded as they are.
         */
        internal val primaryCard: Observable<Card> by lazy {
            val subject = BehaviorSubject.create<Card>()

            subscribeObservable(libraryRepository.observePrimaryCard(), subject::onError, subject::onComplete, subject::onNext)
            subject.hide()
        }

        internal val bookmarks = bookmarkRepository.observeBookmarks()

        internal val audioBookmarks = bookmarkRepository.observeAudioBookmarks()

        internal val totalReadingTime = statsRepository.observeWordsPerMinute()

        internal val loadingFlag: Observable<Boolean> = isLoading.asObservable()

        internal val showAvailableSubject = sharedSettings.showAvailable

        internal val profile = profileRepository.observeProfile()

        internal val cards = libraryRepository.observeCards()

        /**
         * A connection state must stay unchanged for 10 seconds before it is emitted, so shorter
         * flaps are dropped.
         */
        internal val connectionStatus = connectionStateRepository.isConnected.debounce(10, TimeUnit.SECONDS)

        internal val shelves: Observable<List<ShelfIndex>> by lazy {
            val shelfBehaviorSubject = BehaviorSubject.create<List<ShelfIndex>>()

            // Each switchMap cancels the previous load, so a new card or profile restarts the
            // shelf query and only the newest result is emitted; each list is sorted ascending by
            // order.
            primaryCard
                    .switchMap { card ->
                        profile.switchMap { userProfile ->
                            loadShelves(card.municipalityId, userProfile.birthday)
                                    .map {
                                        val list = it.sortedBy { it.order }
                                        Log.d(className, "shelves ${list.size}")
                                        return@map list
                                    }
                        }
                    }.subscribeObservable(shelfBehaviorSubject::onError, shelfBehaviorSubject::onComplete, shelfBehaviorSubject::onNext)

            shelfBehaviorSubject
        }

        fun getShelfBooks(shelfId: String): Observable<List<ShelfBook>> {
            return primaryCard.switchMap {
                // The age group is always "adults" here, whatever selectedAgeGroup holds.
                shelfRepository.shelfBooksObservable(it.municipalityId, "adults", shelfId, 7)
            }
        }

        /**
         * combineLatest emits only after every shelf has produced a book list, and then again on
         * any shelf's update. For example, shelves A and B give {"A": booksA, "B": booksB}.
         * Reading shelves here triggers its lazy initialisation during construction.
         */
        internal val shelvesByIndex: Observable<Map<String, List<ShelfBook>>> = shelves.switchMap {
            Observable.combineLatest(it.map { category ->
                getShelfBooks(category.id).map { books ->
                    return@map category.id to books
                }
            }) { it ->
                it.asList().map { pair ->
                    pair as Pair<String, List<ShelfBook>>
                }.toMap()
            }
        }

        internal val lockdown = lockdownRepository.observeLockdown()

        fun canRenew(loan: LoanCheckout) = loanRepository.canRenewLoan(loan.libraryId, loan.isbn)

        fun getConnectionType(): ConnectionType {
            return connectionUtil.connectionType
        }

        fun isLoanDownloaded(loan: LoanCheckout): Boolean {
            return prepareBookUtil.isLoanDownloaded(loan)
        }

        fun renew(loan: LoanCheckout): Single<Boolean> {
            return loanRepository.renewLoan(loan.libraryId, loan.isbn)
        }

        /**
         * Built from the fields that the most recent loadShelves call set; before that call it
         * uses "" and "adults".
         */
        fun shelfIndexPath(shelfIndex: ShelfIndex): String {
            return "${primaryLibraryId}/indexes/${selectedAgeGroup}/${shelfIndex.id}"
        }

        /**
         * Changes outer-class state as a side effect, so any later shelfIndexPath call reflects
         * this library and age group.
         */
        fun loadShelves(primaryLibraryId: String, date: Date?): Observable<List<ShelfIndex>> {
            selectedAgeGroup = ageGroupFor(date)
            this@BookShelfViewModel.primaryLibraryId = primaryLibraryId

            return shelfRepository.shelfIndicesObservable(primaryLibraryId, selectedAgeGroup)
        }

    }

    /**
     * Recomputed for each new book list and each change in cards, checking the books against every
     * card's municipality id. While the show-available setting is false, it emits an empty map,
     * and switching it back on subscribes to the availability stream again.
     */
    fun observeAvailability(): Observable<Map<String, Boolean>> {
        return inputs.bookSubject.switchMap { books ->
            libraryRepository.observeCards().switchMap {
                val cardIds = it.map { it.municipalityId }
                return@switchMap shelfRepository.isBooksAvailable(cardIds, books)
            }
        }.let {
            sharedSettings.showAvailable.hide().switchMap { showAvailable ->
                return@switchMap if (showAvailable) {
                    it
                } else {
                    Observable.just(emptyMap<String, Boolean>())
                }
            }
        }
    }

    protected val isLoading = Variable.createDefault(false)

    private val shelvesState: Variable<Map<String, List<ShelfBook>>> = Variable.create()

    protected var selectedAgeGroup: String = "adults"

    protected var primaryLibraryId: String = ""

    private val activeLoans: Observable<List<LoanCheckout>> = loanRepository.loans()

    /**
     * These are declared after isLoading, shelvesState and activeLoans because the inner classes
     * read those fields when constructed.
     */
    val inputs = BookShelfViewModelInputs()
    val outputs = BookShelfViewModelOutputs()

    fun fetchDynamicLink(isbn: String): Single<String> {
        return dynamicLinksRepository.createElriDexLink(isbn)
    }

    /**
     * A null birthday counts as adult. The age starts as the difference in calendar years and is
     * lowered by one if this year's birthday is still ahead, by month or by day within the same
     * month. For example, a year difference of 15 with the birthday next month gives 14, so the
     * result is false.
     */
    fun isAdult(date: Date?): Boolean {
        if (date == null) return true

        val eligibleDate = GregorianCalendar()
        eligibleDate.time = Date()

        val birthDay = GregorianCalendar()
        birthDay.time = date

        var age = eligibleDate.get(Calendar.YEAR) - birthDay.get(Calendar.YEAR)

        if (birthDay.get(Calendar.MONTH) > eligibleDate.get(Calendar.MONTH) || birthDay.get(Calendar.MONTH) == eligibleDate.get(Calendar.MONTH) && birthDay.get(Calendar.DAY_OF_MONTH) > eligibleDate.get(Calendar.DAY_OF_MONTH)) {
            age--
        }

        return age >= 15
    }

    private fun ageGroupFor(date: Date?): String {
        // Anyone under 15 gets the "kids" shelves.
        return if(this.isAdult(date)) "adults" else "kids"
    }
}
