package app.repository

import com.dorbelia.core.models.BBVersion
import com.dorbelia.core.models.EvmeRiaCheckout
import com.dorbelia.core.models.EvmeRiaLookUpType
import com.google.firebase.Timestamp
import kotlinx.coroutines.rx3.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Graph

/** F1: adding a paper book checks it out through the PaperBooks callables. */
@RunWith(RobolectricTestRunner::class)
class EvmeRiaCheckoutRepositoryTest {
    private val g = Graph()
    private val books = EvmeRiaCheckoutRepository(g.auth, g.client, g.paths, BBVersion(g.context), g.projects)

    private fun add(input: Map<String, Any>, type: EvmeRiaLookUpType) = g.run { books.lookup(input, type).await() as EvmeRiaCheckout }

    /** F1: an ISBN found in the catalogue becomes the user's active checkout with the catalogue's title and pages. */
    @Test
    fun isbnOfACatalogueBookBecomesAnActiveCheckout() {
        val uid = g.signUp()
        g.put("materials/m1", "isbn" to "9788202", "title" to "Pippi", "author" to listOf("Astrid"), "total_page_count" to 120)
        val checkout = add(mapOf("isbn" to "9788202"), EvmeRiaLookUpType.Isbn)

        assertEquals(listOf("Pippi", "9788202", 120), listOf(checkout.title, checkout.materialId, checkout.totalPageCount))
        assertEquals(true, g.doc("users/$uid/paper_book_checkouts/${checkout.id}")!!["active"])
    }

    /** F1: an ISBN the catalogue lacks fails the lookup (the screen offers manual entry), and a typed-in book is kept as typed. */
    @Test
    fun unknownIsbnFailsAndAManualBookKeepsItsOwnFields() {
        g.signUp()
        val failure = runCatching { add(mapOf("isbn" to "0000"), EvmeRiaLookUpType.Isbn) }.exceptionOrNull()
        assertEquals("not_found", failure?.message)

        val manual = add(mapOf("isbn" to "0000", "title" to "Our class diary", "total_page_count" to 40), EvmeRiaLookUpType.Manual)
        assertEquals("Our class diary" to 40, manual.title to manual.totalPageCount)
    }

    /** F1/C1: the user's active paper books are listed; one set inactive leaves the list. */
    @Test
    fun activePaperBooksAreListedUntilSetInactive() {
        g.signUp()
        g.put("materials/m1", "isbn" to "111", "title" to "Pippi")
        val checkout = add(mapOf("isbn" to "111"), EvmeRiaLookUpType.Isbn)
        val listed = books.paperBooks.test()
        g.idle()
        assertEquals(listOf("Pippi"), (listed.values().last() as List<*>).map { (it as EvmeRiaCheckout).title })

        assertTrue(g.run { books.setCheckoutActive(checkout) })
        g.idle()
        assertEquals(emptyList<Any>(), listed.values().last())
    }

    /** C1: of more than fifty paper books, the most recently opened are listed. */
    @Test
    fun paperBooksAreTheMostRecentlyOpened() {
        val uid = g.signUp()
        for (i in 1..51) g.put("users/$uid/paper_book_checkouts/p$i", "title" to "Book $i", "active" to true, "last_opened_at" to Timestamp(i * 60L, 0))
        val listed = books.paperBooks.test()
        g.idle()
        assertTrue((listed.values().last() as List<*>).any { (it as EvmeRiaCheckout).title == "Book 51" })
    }

    /** F1: the stream the ISBN lookup reads lists all the user's checkouts, one set inactive too. */
    @Test
    fun userStreamListsTheUsersCheckoutsInactiveToo() {
        g.signUp()
        g.put("materials/m1", "isbn" to "111", "title" to "Pippi")
        val checkout = add(mapOf("isbn" to "111"), EvmeRiaLookUpType.Isbn)
        g.run { books.setCheckoutActive(checkout) }
        val listed = books.userStream.test()
        g.idle()
        assertEquals(listOf(checkout.id to false), (listed.values().last() as List<*>).map { (it as EvmeRiaCheckout).let { c -> c.id to c.active } })
    }
}
