package app.elridex

import com.dorbelia.core.models.Book
import com.dorbelia.core.models.LoanResponseType
import com.dorbelia.core.models.ReservationType
import com.dorbelia.library.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.Graph

/** C4/D1: the book page's view model as the app's graph builds it, over the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ElriDexViewModelTest {
    private val g = Graph()
    private val uid = g.signUp()
    private val vm = g.component.jsonConverter.get() as ElriDexViewModel

    init {
        g.library(uid, mapOf("maxConcurrentUserLoans" to 1L), "copies" to 1L)
        g.idle() // the view model's AuthService learns the signed-in user on the main looper
    }

    /** D1: borrowing from the book page makes an active loan and shows it on the page. */
    @Test
    fun borrowingShowsTheLoan() {
        val answer = g.run { vm.requestLoan("m1") }

        assertEquals(LoanResponseType.Loanable, answer.canLoan)
        val shown = vm.loanState.value.value!!
        assertEquals("m1", shown.materialId)
        assertEquals(true, g.doc("loans/${shown.id}")!!["active"])
    }

    /** D1: over the organisation's concurrent limit the check and the request both say so, and the page keeps its loan. */
    @Test
    fun concurrentLimitRefusesTheLoan() {
        g.run { vm.requestLoan("m1") }

        g.run { checkCanLoan(vm, "m2") }
        assertEquals(LoanResponseType.ConcurrentLimitExceeded, vm.pendingState.value!!.canLoan)
        val answer = g.run { vm.requestLoan("m2") }
        assertEquals(LoanResponseType.ConcurrentLimitExceeded, answer.canLoan)
        assertNull(answer.loan)
        assertEquals("m1", vm.loanState.value.value!!.materialId)
    }

    /** D1: a book whose copies are all lent is reservable; a reservation or wish shows on the page until deleted by its own call. */
    @Test
    fun reserveAndWishShowUntilDeleted() {
        g.put("loans/other", "uid" to "someone", "material_id" to "m1", "active" to true)
        g.run { checkCanLoan(vm, "m1") }
        assertEquals(LoanResponseType.Reservable, vm.pendingState.value!!.canLoan)

        g.run { vm.reserveLoan("m1") }
        g.idle()
        assertEquals(ReservationType.Regular, vm.reservationState.value.value!!.reservationType)
        assertTrue(g.run { vm.deleteReservation("m1") })
        assertNull(vm.reservationState.value.value)

        g.run { vm.wishLoan("m1") }
        g.idle()
        assertEquals(ReservationType.Wish, vm.reservationState.value.value!!.reservationType)
        assertFalse(g.run { vm.deleteReservation("m1") })
        assertEquals(ReservationType.Wish, vm.reservationState.value.value!!.reservationType)
        assertTrue(g.run { vm.deleteWish("m1") })
        assertNull(vm.reservationState.value.value)
    }

    /** C4: a book source that fails (BookEventHandler's error kind) turns the page's loading indicator off, not on. */
    @Test
    fun failedBookLoadStopsTheLoadingIndicator() {
        BookEventHandler(vm, 0).invoke(RuntimeException("offline"))

        assertFalse(vm.isLoading.value)
    }

    /** C4: the page knows whether the shown book is on the user's list, and shows its target ages. */
    @Test
    fun shownBookIsMatchedToTheUsersList() {
        g.put("users/$uid/my_list/m2", "material_id" to "m2", "material_type" to "ebook")
        vm.bookState.onNext(Book.fromMap(mapOf("isbn" to "m1", "title" to "Book m1", "target_ages" to listOf(8, 9)), "m1"))
        g.idle()
        assertNull(vm.myListState.value)
        assertEquals(listOf("8", "9"), vm.targetAgesState.value)

        vm.bookState.onNext(Book.fromMap(mapOf("isbn" to "m2", "title" to "Book m2"), "m2"))
        g.idle()
        assertEquals("m2", vm.myListState.value!!.materialId)
    }
}
