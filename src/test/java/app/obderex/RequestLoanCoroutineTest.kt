package app.obderex

import androidx.compose.runtime.mutableStateOf
import app.repository.LoanRepository
import com.dorbelia.core.models.Book
import com.dorbelia.core.models.ILoan
import com.dorbelia.core.models.LoanResponseType
import com.dorbelia.core.models.RequestLoanResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Graph

/** D1: the book page's borrow button (RequestLoanCoroutine) over the loan repository the graph builds and the stand-in LoanManager. */
@RunWith(RobolectricTestRunner::class)
class RequestLoanCoroutineTest {
    private val g = Graph()
    private val uid = g.signUp()
    private val loans = LoanRepository(g.auth, g.paths, g.projects, g.context)
    private val saved = mutableStateOf<RequestLoanResponse?>(null)
    private val loading = mutableStateOf(true)
    private val opened = mutableListOf<String>()
    private var viaEbook = false

    init {
        g.put("organizations/o1", "maxConcurrentUserLoans" to 1L)
        g.put("users/$uid", "selected_organization" to "o1")
        g.put("materials/e1", "title" to "An e-book", "type" to "ebook", "material_type" to "ebook")
        g.put("materials/e2", "title" to "Another e-book", "type" to "ebook", "material_type" to "ebook")
        g.put("materials/a1", "title" to "An audiobook", "type" to "audiobook", "material_type" to "audiobook")
    }

    private fun press(materialId: String) = g.run {
        RequestLoanCoroutine({ loans.requestLoan(it) }, Book.fromMap(mapOf("isbn" to materialId), materialId), saved,
            { loan: ILoan -> opened += loan.materialId }, { _: ILoan, open: () -> Unit -> viaEbook = true; open() }, loading).run()
    }

    /** D1: an e-book loan opens through the e-book step, an audiobook at once; over the limit, loading clears and the reason is kept. */
    @Test
    fun borrowOpensTheLoanOrClearsLoadingWithTheReason() {
        press("e1")
        assertEquals(listOf("e1"), opened)
        assertEquals(true, viaEbook)
        assertEquals(true, loading.value)
        assertEquals(true, g.doc("loans/${saved.value!!.loan!!.id}")!!["active"])

        viaEbook = false
        press("a1")
        assertEquals(listOf("e1", "a1"), opened)
        assertEquals(false, viaEbook)

        press("e2")
        assertEquals(LoanResponseType.ConcurrentLimitExceeded, saved.value!!.canLoan)
        assertNull(saved.value!!.loan)
        assertEquals(false, loading.value)
        assertEquals(listOf("e1", "a1"), opened)
    }
}
