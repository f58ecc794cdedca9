package app.home

import androidx.lifecycle.ViewModelProvider
import app.reader.ReaderViewModel
import com.dorbelia.core.models.CanLoanResponseItem
import com.dorbelia.core.models.EvmeRiaCheckout
import com.dorbelia.core.models.Loan
import com.dorbelia.core.models.LoanResponseType
import com.dorbelia.core.models.Reservation
import com.dorbelia.core.models.ReservationType
import com.dorbelia.library.App
import di.ClockTime
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.Graph
import testing.click
import testing.graphs
import testing.mainActivity
import testing.settle
import testing.texts

/** C1/D2: the Home tab's lists and loan actions, through the view model the app's graph builds, over the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class HomeLoansTest {
    private val g = Graph()
    private val uid = g.signUp()
    private val vm = g.component.groupSyncService.get() as LoansViewModel

    init {
        g.library(uid, mapOf("name" to "School", "maxUserLoansPeriod" to 14L, "maxRenewals" to 1L), "loan_provider" to "pubhub")
    }

    private fun borrow(materialId: String): Loan = g.run { vm.loanRepository.requestLoan(materialId) }.loan!!

    private fun call(name: String, materialId: String) = g.run { vm.loanRepository.callCloudFunction(name, mapOf("materialId" to materialId)) }

    /** The value an app stream holds now, once the main looper has delivered it. */
    private fun <T : Any> latest(stream: Observable<T>): T = stream.test().let { g.idle(); it.dispose(); it.values().last() }

    private fun reservations(): List<Reservation> = latest(vm.reservations)

    /** C1: a borrowed book is among the Home tab's books and the loans list (which the renew check reads), before the paper books, and is gone from them once returned there (D2). */
    @Test
    fun homeShowsTheUsersLoansUntilReturned() {
        g.put("users/$uid/paper_book_checkouts/p1", "title" to "Pippi", "isbn" to "111", "active" to true, "last_opened_at" to ClockTime.now())
        val loan = borrow("m1")
        g.idle()
        assertEquals(listOf("m1", "111"), latest(vm.combinedBooks).map { it.materialId })
        assertEquals(listOf(loan.id), latest(vm.loanFlow).map { it.id })
        assertTrue(vm.loanActions.canRenewLoan("m1"))

        assertTrue(g.run { vm.loanActions.returnLoan(loan) })
        g.idle()
        assertEquals(false, g.doc("loans/${loan.id}")!!["active"])
        assertEquals(emptyList<Loan>(), latest(vm.loanFlow))
    }

    /** D2: returning a paper book ends its checkout, also when the copy at hand already says it ended. */
    @Test
    fun returningAPaperBookEndsItsCheckout() {
        g.put("users/$uid/paper_book_checkouts/p1", "title" to "Pippi", "isbn" to "111", "active" to false)
        val checkout = EvmeRiaCheckout.fromMap(g.doc("users/$uid/paper_book_checkouts/p1")!!, "p1")
        assertTrue(g.run { vm.loanActions.returnLoan(checkout) })
        assertEquals(false, g.doc("users/$uid/paper_book_checkouts/p1")!!["active"])
    }

    /** D2: on Home's loans screen (See all), a loan returned through its button and the dialog's yes leaves the screen at once. */
    @Test
    fun loanReturnedOnTheLoansScreenLeavesIt() {
        g.put("users/$uid", "selected_organization" to "o1", "accepted_terms" to ClockTime.now())
        val loan = borrow("m1")
        val activity = mainActivity().also { settle(bounded = true) }
        activity.click(activity.getString(com.dorbelia.library.R.string.see_all)) { settle(bounded = true) }
        assertTrue(activity.texts().toString(), "Book m1" in activity.texts())

        activity.click(activity.getString(com.dorbelia.library.R.string.general_return_book)) { settle(bounded = true) }
        activity.click(activity.getString(com.dorbelia.library.R.string.general_yes_return)) { settle(bounded = true) }
        assertEquals(false, g.doc("loans/${loan.id}")!!["active"])
        assertFalse(activity.texts().toString(), "Book m1" in activity.texts())
    }

    /** C1: back on Home's loans screen (See all) leads back to Home (the screen is a route of Home's navigation host). */
    @Test
    fun backLeavesTheLoansScreen() {
        g.put("users/$uid", "selected_organization" to "o1", "accepted_terms" to ClockTime.now())
        borrow("m1")
        val activity = mainActivity().also { settle(bounded = true) }
        val myBooks = activity.getString(com.dorbelia.library.R.string.general_my_books)
        activity.click(activity.getString(com.dorbelia.library.R.string.see_all)) { settle(bounded = true) }
        assertTrue(activity.texts().toString(), myBooks in activity.texts())

        activity.onBackPressedDispatcher.onBackPressed()
        settle(bounded = true)
        assertFalse(activity.texts().toString(), myBooks in activity.texts())
        assertTrue(activity.getString(com.dorbelia.library.R.string.see_all) in activity.texts())
    }

    /** D2: renewing extends the loan by the organisation's period, once; a failed renewal is not thrown. */
    @Test
    fun renewExtendsTheLoanOnce() {
        val loan = borrow("m1")
        g.run { vm.loanActions.renewLoan("m1") }
        val renewed = latest(vm.loanFlow).single()
        assertEquals(14L * 24 * 3600 * 1000, renewed.end.millis - loan.end.millis)

        g.run { vm.loanActions.renewLoan("m1") }
        assertEquals(renewed.end, latest(vm.loanFlow).single().end)
    }

    /** D2: removing a wish calls delete_wish and removing a reservation delete_reservation, each only its own kind. */
    @Test
    fun removeReservationPicksTheCallByKind() {
        call("LoanManager-wish_loan", "m1")
        call("LoanManager-reserve_loan", "m2")

        g.run { vm.loanActions.removeReservation("m1", ReservationType.Wish) }
        g.run { vm.loanActions.removeReservation("m2", ReservationType.Wish) }
        assertEquals(listOf("m2"), reservations().map { it.materialId })

        g.run { vm.loanActions.removeReservation("m2", ReservationType.Regular) }
        assertEquals(emptyList<Reservation>(), reservations())
    }

    /** D2: a loanable wish becomes a loan; any other wish is deleted; a reservation is deleted. */
    @Test
    fun processReservationLoansOrDeletes() {
        call("LoanManager-wish_loan", "m1")
        call("LoanManager-wish_loan", "m2")
        val (wish1, wish2) = reservations().sortedBy { it.materialId }

        assertTrue(g.run { vm.processReservation(wish1, CanLoanResponseItem(LoanResponseType.Loanable)) })
        assertTrue(g.run { vm.processReservation(wish2, null) })
        assertEquals(listOf("m1"), latest(vm.loanFlow).map { it.materialId })
        assertEquals(emptyList<Reservation>(), reservations())

        call("LoanManager-reserve_loan", "m2")
        val reservation = reservations().single()
        assertEquals(ReservationType.Regular, reservation.reservationType)
        assertTrue(g.run { vm.processReservation(reservation, CanLoanResponseItem(LoanResponseType.Loanable)) })
        assertEquals(emptyList<Reservation>(), reservations())
        assertFalse(vm.loanActions.canRenewLoan("m2"))
    }

    /** C1/D2: Home's Reservations screen shows the user's reservation and wish; the reservation's button deletes it,
     *  and a wish that can be lent now is borrowed by its button. */
    @Test
    fun reservationsScreenDeletesTheReservationAndLendsTheWish() {
        g.put("users/$uid", "selected_organization" to "o1", "accepted_terms" to ClockTime.now())
        call("LoanManager-reserve_loan", "m1")
        call("LoanManager-wish_loan", "m2")
        val activity = mainActivity().also { settle(bounded = true) }
        activity.click(activity.getString(com.dorbelia.library.R.string.reservations)) { settle(bounded = true) }
        val delete = activity.getString(2131952670)
        val borrow = activity.getString(2131952697)
        assertEquals(setOf(delete, borrow), activity.texts().filter { it == delete || it == borrow }.toSet())

        activity.click(delete) { settle(bounded = true) }
        assertEquals(listOf(ReservationType.Wish), reservations().map { it.reservationType })
        activity.click(borrow) { settle(bounded = true) }
        assertEquals(emptyList<Reservation>(), reservations())
        assertEquals(listOf("m2"), latest(vm.loanFlow).map { it.materialId })
    }

    /** D2: finishing the book in the reader (ReaderViewModel.finishLoan) ends its loan, which leaves Home, and adds it to the user's history. */
    @Test
    fun finishingTheBookEndsTheLoanIntoHistory() {
        val loan = borrow("m1")
        val reader = (g.component.fragmentInjectorFactories.get() as ViewModelProvider.Factory).create(ReaderViewModel::class.java)
        g.run { reader.loadLoan(loan); reader.finishLoan() }

        assertEquals(false, g.doc("loans/${loan.id}")!!["active"])
        assertEquals("Book m1", g.doc("users/$uid/history/m1")!!["title"])
        assertEquals(emptyList<Loan>(), latest(vm.loanFlow))
    }

    /** C1: Home links to the reading history (in the profile) while the user keeps it, and says history logging is off once revoked. */
    @Test
    fun homeLinksToTheHistoryOnlyWhileKept() {
        g.put("users/$uid", "selected_organization" to "o1", "accepted_terms" to ClockTime.now())
        val kept = mainActivity().also { settle(bounded = true) }
        kept.click(kept.getString(com.dorbelia.library.R.string.profile_your_reading_history)) { settle(bounded = true) }
        assertTrue(kept.graphs().toString(), com.dorbelia.library.R.id.profileNav in kept.graphs())

        g.put("users/$uid", "selected_organization" to "o1", "accepted_terms" to ClockTime.now(), "revoke_history_consent" to true)
        val revoked = mainActivity().also { settle(bounded = true) }
        assertTrue(revoked.texts().toString(), revoked.getString(com.dorbelia.library.R.string.general_history_logging_is_disabled) in revoked.texts())
    }
}
