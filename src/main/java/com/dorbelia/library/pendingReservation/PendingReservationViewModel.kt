/*
 * Holds the state and the repository calls for a screen about reservations and loans, split into
 * ReservationActions for one-off operations and ReservationStreams for observables the UI
 * subscribes to. ReservationActions.initialize must run first: it stores libraryId and type, which
 * reserve, returnBook and fetchData read. fetchData then feeds two Variables, whose observables
 * ReservationStreams exposes beside streams passed straight through from the repositories.
 */
package com.dorbelia.library.pendingReservation

import com.dorbelia.core.BaseViewModel
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.Bookmark
import com.dorbelia.library.models.AudioBookmark
import com.dorbelia.library.models.Card
import com.dorbelia.library.models.LoanCheckout
import com.dorbelia.library.models.Variable
import com.dorbelia.library.repositories.BookmarkRepository
import com.dorbelia.library.repositories.LibraryRepository
import com.dorbelia.library.repositories.LoanRepository
import com.dorbelia.library.repositories.ReservationRepository
import com.dorbelia.library.repositories.StatsRepository

import io.reactivex.Observable
import io.reactivex.Single

class PendingReservationViewModel constructor(private val reservationRepository: ReservationRepository,
                                              private val loanRepository: LoanRepository,
                                              private val libraryRepository: LibraryRepository,
                                              private val statsRepository: StatsRepository,
                                              private val bookmarkRepository: BookmarkRepository): BaseViewModel() {
    /**
     * Set only by initialize; reading it earlier throws UninitializedPropertyAccessException, as
     * does reading type.
     */
    private lateinit var libraryId: String
    private lateinit var type: BookType
    /**
     * Filled with the result of maxConcurrentLoans in fetchData and exposed as countObservable.
     */
    private val reservationCount: Variable<Long> = Variable.create()
    /**
     * Replaced on each emission of loansInProviderOrganization and exposed as loansObservable.
     */
    private val loans: Variable<List<LoanCheckout>> = Variable.create()

    val reservationActions = ReservationActions()
    val reservationStreams = ReservationStreams()

    inner class ReservationActions {
        fun reserve(isbn: String): Single<Boolean> {
            return reservationRepository.acceptReservation(libraryId, isbn)
        }

        fun returnBook(isbn: String): Single<Boolean> {
            return loanRepository.returnLoan(libraryId, isbn)
        }

        // Uses the loan's own libraryId, not the stored one, so it works for loans from any
        // library and does not read the lateinit field.
        fun returnLoan(loan: LoanCheckout): Single<Boolean> {
            return loanRepository.returnLoan(loan.libraryId, loan.isbn)
        }

        fun initialize(libraryId: String, type: BookType) {
            // Both fields are assigned before fetchData, because fetchData reads them.
            this@PendingReservationViewModel.libraryId = libraryId
            this@PendingReservationViewModel.type = type
            fetchData()
        }
    }

    inner class ReservationStreams {
        /**
         * Created with the outer fields, so these streams exist before initialize; count and loans
         * get values only once fetchData's calls succeed or emit.
         */
        val countObservable: Observable<Long> = reservationCount.asObservable()
        val loansObservable: Observable<List<LoanCheckout>> = loans.asObservable()
        val cardsObservable = libraryRepository.observeCards()
        val bookCount = statsRepository.observeWordsPerMinute()
        val bookmarksObservable: Observable<List<Bookmark>> = bookmarkRepository.observeBookmarks()
        val audioBookmarksObservable: Observable<List<AudioBookmark>> = bookmarkRepository.observeAudioBookmarks()

        /**
         * A loan from curLibrary takes its name from the card with no repository call; any other
         * loan, or a null curLibrary with a non-null loan.libraryId, asks for the consortium name
         * of loan.providerOrganization. A null card or name on the first path throws at call time
         * instead of giving a failed Single.
         */
        fun municipalityFor(loan: LoanCheckout, card: Card?, curLibrary: String?): Single<String> {
            return if(loan.libraryId == curLibrary) {
                Single.just(card?.municipalityName!!)
            } else {
                libraryRepository.consortiumName(loan.providerOrganization)
            }
        }
    }

    /**
     * Two separate subscriptions: the count is written once on success, while loans is rewritten
     * on every emission.
     */
    private fun fetchData() {
        subscribeSingle(libraryRepository.maxConcurrentLoans(libraryId, type), onSuccess = {
            reservationCount.value = it
        })

        subscribeObservable(loanRepository.loansInProviderOrganization(libraryId), onNext = {
            loans.value = it
        })
    }
}
