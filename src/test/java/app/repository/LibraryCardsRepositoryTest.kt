package app.repository

import android.view.LayoutInflater
import android.view.View
import app.payment.CardCredentials
import com.dorbelia.library.R
import com.dorbelia.library.models.Card
import com.dorbelia.library.myLibraries.CardHolder
import com.dorbelia.core.models.LibraryCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Graph

/** B2: a library card is found, checked with its PIN and added to the signed-in user, whose organizations then hold its library. */
@RunWith(RobolectricTestRunner::class)
class LibraryCardsRepositoryTest {
    private val g = Graph()
    private val cards = LibraryCardsRepository(g.auth, g.client, g.paths, g.accounts, g.projects)

    private fun registry() = g.put("library_card_registry/1234", "pin" to "9999", "libraries" to listOf(mapOf("id" to "lib1", "name" to "Town Library")))

    private fun card(pin: String) = LibraryCard("", "1234", pin, "", "")

    @Test
    fun cardIsFoundAddedAndListed() = g.run {
        registry()
        g.put("organizations/lib1", "name" to "Town Library", "type" to "library")
        g.signUp()
        val listed = cards.authSubscription.test()
        val memberships = ProfileOrganizationRepository(g.paths, g.accounts, g.config, g.projects).currentOrganization().test()

        val found = cards.searchAffiliations(card("9999") as CardCredentials)
        assertTrue(found.success)
        assertEquals("lib1", found.cards.single().id)
        assertTrue(cards.addCard("1234", "9999", "lib1"))
        g.idle()

        repeat(200) { if (memberships.values().lastOrNull().isNullOrEmpty()) { g.idle(); Thread.sleep(5) } }
        assertEquals(listOf("lib1"), memberships.values().last().map { it.id })
        assertEquals("1234", listed.values().last().single().cardNumber)
    }

    @Test
    fun wrongPinFindsNoLibraryAndAddsNoCard() = g.run {
        registry()
        val uid = g.signUp()
        assertFalse(cards.searchAffiliations(card("0000") as CardCredentials).success)
        assertFalse(cards.addCard("1234", "0000", "lib1"))
        assertEquals(null, g.doc("users/$uid/library_cards/1234"))
    }

    @Test
    fun lenderCheckPassesOnlyForRegisteredCards() {
        registry()
        g.signUp()
        val good = cards.observeCardsPayload(listOf(card("9999"))).test()
        val bad = cards.observeCardsPayload(listOf(card("0000"))).test()
        g.idle()
        assertEquals(true, good.values().single())
        assertEquals(false, bad.values().single())
    }

    /** B2: a card row that showed the primary card, reused for another card, shows that card's remove button. */
    @Test
    fun reusedRowShowsRemoveForANonPrimaryCard() {
        val row = LayoutInflater.from(g.context).inflate(R.layout.item_library, null)
        val holder = CardHolder(row)
        holder.bindCardHolder(Card("c1", "lib1", "Town Library", true, "1234", "9999"), {}, {})
        holder.bindCardHolder(Card("c2", "lib2", "City Library", false, "5678", "0000"), {}, {})
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.myLibrariesRemoveBtn).visibility)
    }
}
