package app.search

import app.repository.LoanRepository
import com.dorbelia.core.models.Loan
import com.google.firebase.auth.FirebaseAuth
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Graph

/** C1: the Home tab's "reading now" books (BookRepository.loanedBooks, LoansViewModel.combinedBooks' e-book side), over the stand-in LoanManager. */
@RunWith(RobolectricTestRunner::class)
class LoanedBooksTest {
    private val g = Graph()

    private fun <T : Any> latest(stream: Observable<T>): T = stream.test().let { g.idle(); it.dispose(); it.values().last() }

    /** C1: a book the user borrows is among their loaned books (not another user's), and leaves them when returned. */
    @Test
    fun borrowedBookShowsUntilReturned() {
        g.put("materials/m1", "title" to "Book m1", "type" to "ebook", "material_type" to "ebook")
        g.put("loans/x", "uid" to "someone", "material_id" to "m2", "active" to true, "license" to mapOf("id" to "l"))
        g.signUp()
        val loans = LoanRepository(g.auth, g.paths, g.projects, g.context)
        val books = BookRepository(g.paths, g.projects)

        val loan = g.run { loans.requestLoan("m1") }.loan!!
        assertEquals(listOf("m1"), latest(books.loanedBooks).map { it.materialId })

        assertEquals(true, g.run { loans.callFunctionForSuccess("LoanManager-return_loan", mapOf("loanId" to loan.id)) })
        assertEquals(emptyList<Loan>(), latest(books.loanedBooks))
    }

    /** C1: signing out empties the loaned books instead of leaving the previous user's on show. */
    @Test
    fun signingOutClearsTheLoanedBooks() {
        g.put("materials/m1", "title" to "Book m1", "type" to "ebook", "material_type" to "ebook")
        g.signUp()
        val loans = LoanRepository(g.auth, g.paths, g.projects, g.context)
        val books = BookRepository(g.paths, g.projects)
        g.run { loans.requestLoan("m1") }
        val seen = books.loanedBooks.test()
        g.idle()
        assertEquals(listOf("m1"), seen.values().last().map { it.materialId })

        FirebaseAuth.getInstance(g.projects.app).signOut()
        g.idle()
        assertEquals(emptyList<Loan>(), seen.values().last())
        seen.dispose()
    }
}
