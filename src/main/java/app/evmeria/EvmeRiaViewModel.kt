package app.evmeria

import Hb.e_2

import app.account.ActionDispatcher

import bc.b_2
import io.reactivex.rxjava3.kotlin.subscribeBy

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

import app.barcode.CoverUrlBuilder

import app.ui.base.DisposableViewModel

import com.dorbelia.core.models.EvmeRia
import com.dorbelia.core.models.EvmeRiaCheckout
import com.dorbelia.core.models.EvmeRiaLookUpType
import com.dorbelia.core.models.MyListBook
import com.dorbelia.core.models.PaperStats
import com.dorbelia.core.models.StatsDayBucket
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.SetOptions

import app.search.HistoryBookPager

import app.ui.screens.MultiActionLambda3

import org.joda.time.DateTime

import app.repository.AccountRepository
import app.repository.EvmeRiaCheckoutRepository
import app.repository.ProfileOrganizationRepository

/**
 * ViewModel holding the paper book data for the UI.
 */
class EvmeRiaViewModel(
    // UTILS
    val coverUtil: CoverUrlBuilder,
    val evmeRiaRepository: EvmeRiaCheckoutRepository,
    profileRepository: AccountRepository,
    val historyBookRepository: HistoryBookPager,
    organizationRepository: ProfileOrganizationRepository,
) : DisposableViewModel() {

    // PROFILE
    val todayDate = DateTime().toString("y-MM-dd")
    val profileSubject = profileRepository.userSubject
    val refreshSubject = b_2.x<EvmeRiaCheckout>()
    val organization = organizationRepository.membershipsFlow

    /**
     * Kotlin runs initializers and init blocks in declaration order, so this subscription exists
     * before books, remainingSeconds and countdownTimer are assigned.
     */
    init {
        refreshSubject.subscribeBy(onNext = { MultiActionLambda3(this, 23)(it) })
    }

    // BOOKS WE WILL DISPLAY
    val books: e_2<List<EvmeRiaCheckout>> = refreshSubject.t(ActionDispatcher(this, 3))


    // CHECKOUT SECONDS
    val sessionSeconds = 12 * 3_600L

    /**
     * One-second ticks over a 12-hour session, so the timer starts at 43,200 s, passed as
     * 43,200,000 ms with a 1,000 ms interval.
     */
    val countStep = 1L

    // COUNTDOWN SECONDS
    val remainingSeconds = b_2.y(0L)

    // countdown timer
    @JvmField var countdownTimer: CountDownTimer = StateContinuation(
        this,
        sessionSeconds * 1_000L,
        countStep * 1_000L
    )

    /** The countdown timer under the name the reader's exit action (app.main.DispatchAction kind 25) reads. */
    val timer: CountDownTimer get() = countdownTimer

    /** The cover image url of the paper book [isbn] (the paper-book screens show it). */
    fun getCoverUrl(isbn: String): String = coverUtil.getCoverUrl(isbn)

    /**
     * Creates an active checkout of [evmeRia] (looked up by its isbn) and hands it to [onCreated]
     * and to the refresh subject (the paper-book screen's "start reading").
     */
    fun createCheckout(evmeRia: EvmeRia, onCreated: (EvmeRiaCheckout) -> Unit) =
        checkout(evmeRia.toNewEvmeRiaCheckoutData(null), EvmeRiaLookUpType.Isbn, onCreated)

    /** Creates a checkout of a book the user typed in ([evmeRia] brings its own fields). */
    fun createManualCheckout(evmeRia: EvmeRia) =
        checkout(evmeRia.toNewEvmeRiaCheckoutData(null), EvmeRiaLookUpType.Manual) {}

    /** Opens [book] of the user's list as a paper book: a checkout of its isbn. */
    fun setMyListBook(book: MyListBook) =
        checkout(mapOf(EvmeRia.ISBN to book.materialId), EvmeRiaLookUpType.Isbn) {}

    private fun checkout(input: Map<String, Any>, type: EvmeRiaLookUpType, onCreated: (EvmeRiaCheckout) -> Unit) {
        evmeRiaRepository.lookup(input, type).subscribeBy(onSuccess = {
            val checkout = it as EvmeRiaCheckout
            refreshSubject.onNext(checkout)
            onCreated(checkout)
        }, onError = { app.dorbelia.prefs.AppLogger.logError("EvmeRiaViewModel", "checkout: $it") })
    }

    /** Finishes the paper book: it goes into the reading history, and its checkout stops being active. */
    suspend fun finishBook(checkout: EvmeRiaCheckout): Boolean {
        val history = EvmeRiaCheckout.toEvmeRiaCheckoutHistoryData(checkout)
        evmeRiaRepository.firebaseProjects.functions.getHttpsCallable("PaperBooks-create_history_book").call(history).await()
        return evmeRiaRepository.setCheckoutActive(checkout, false)
    }

    /**
     * Adds a reading session of [checkout] to today's stats ([secondsRead] and [pagesRead] on top of
     * what is stored, [endPage] as the page reached), the "evmeria" entry the reader's stats read back, and the same
     * in the checkout's day bucket of reading_stats_checkouts (its "paper_book" part, which CheckoutStatsUpdater reads).
     */
    fun saveReadingStats(checkout: EvmeRiaCheckout, secondsRead: Long, endPage: Int, pagesRead: Int) {
        val uid = evmeRiaRepository.currentUserId()
        val entry = mapOf(
            PaperStats.END_PAGE to endPage,
            PaperStats.PAGES_READ to FieldValue.increment(pagesRead.toLong()),
            PaperStats.SECONDS_READ to FieldValue.increment(secondsRead),
        )
        evmeRiaRepository.firestoreRefs.userDocument(uid).collection("reading_stats").document(todayDate)
            .set(mapOf(checkout.id to mapOf("evmeria" to entry)), SetOptions.merge())
        evmeRiaRepository.firestoreRefs.userDocument(uid).collection("reading_stats_checkouts").document(checkout.id)
            .set(mapOf(todayDate to mapOf(StatsDayBucket.PAPER_BOOK to entry)), SetOptions.merge())
    }

    /** Switches [checkout] between active and inactive (the paper-book screen's toggle). */
    fun toggleCheckoutActive(checkout: EvmeRiaCheckout) {
        viewModelScope.launch { evmeRiaRepository.setCheckoutActive(checkout) }
    }
}
