package app.evmeria

import Hb.e_2

import app.account.ActionDispatcher

import bc.b_2
import io.reactivex.rxjava3.kotlin.subscribeBy

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import app.barcode.CoverUrlBuilder

import app.ui.base.DisposableViewModel

import com.dorbelia.core.models.EvmeRiaCheckout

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
    var countdownTimer: CountDownTimer = StateContinuation(
        this,
        sessionSeconds * 1_000L,
        countStep * 1_000L
    )

    /** The cover image url of the paper book [isbn] (the paper-book screens show it). */
    fun getCoverUrl(isbn: String): String = coverUtil.getCoverUrl(isbn)

    /** Switches [checkout] between active and inactive (the paper-book screen's toggle). */
    fun toggleCheckoutActive(checkout: EvmeRiaCheckout) {
        viewModelScope.launch { evmeRiaRepository.setCheckoutActive(checkout) }
    }
}
