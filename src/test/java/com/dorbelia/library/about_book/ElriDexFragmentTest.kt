package com.dorbelia.library.about_book

import android.content.Intent
import android.net.Uri
import app.auth.FirestorePaths
import app.firebase.FirebaseProject
import app.firebase.FirebaseProjects
import com.dorbelia.core.models.Book
import com.dorbelia.library.App
import com.dorbelia.library.MainActivity
import com.dorbelia.library.R
import di.ClockTime
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Graph
import testing.appSearch
import testing.click
import testing.hit
import testing.mainActivity
import testing.page
import testing.settle
import testing.texts

/** C4: the book page, as MainActivity opens it from a link, over the stand-in Firebase. */
@RunWith(RobolectricTestRunner::class)
class ElriDexFragmentTest {
    private val g = Graph()
    private var uid = ""

    /** A signed-in user whose country is chosen, and the book 9788202 ([fields] added) stored. */
    private fun storeBook(vararg fields: Pair<String, Any>) {
        // the user's country, as the login screen selects it (BookRepository.loadBook waits for one), in the app's graph and the test's
        for (p in listOf(g.projects, (g.context as App).component.applicationContext.get() as FirebaseProjects)) p.select(g.context, FirebaseProject.No)
        FirestorePaths(g.projects) // its Firestore settings first, as the app's graph sets them before any read
        uid = g.acceptedUser("organizations" to listOf("o1"))
        g.store.set("shared/material/isbns/9788202", mapOf("isbn" to "9788202", "title" to "Pippi Longstocking", "type" to "ebook", "material_type" to "ebook", *fields), false)
    }

    /** Starts the app on the book's link. */
    private fun openBook(isbn: String = "9788202") = mainActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.reader.example/material/$isbn"))).also { settle(bounded = true) }

    /** [storeBook], the user a reader of o1 with [rules], and the book in the loan service's catalogue with [fields]. */
    private fun lending(rules: Map<String, Any?>, vararg fields: Pair<String, Any?>) {
        storeBook()
        g.store.set("shared/application_data/organizations/o1", mapOf("name" to "School") + rules, false)
        g.put("users/$uid", "accepted_terms" to ClockTime.now(), "organizations" to listOf("o1"), "selected_organization" to "o1")
        g.put("materials/9788202", "title" to "Pippi Longstocking", "type" to "ebook", "material_type" to "ebook", *fields)
    }

    /** The user's reservations and wishes by material: their types. */
    private fun reserved() = g.store.paths("shared/application_data/reservations").map { g.store.get(it)!! }.associate { it["material_id"] to it["type"] }

    /** C4: a link /material/<isbn> opens the book page, which shows the book stored under that isbn. */
    @Test
    fun materialLinkShowsTheBook() {
        storeBook()
        val activity = openBook()

        assertEquals(R.id.elriDexContainer, activity.navController().currentDestination?.id)
        val texts = activity.texts()
        assertTrue(texts.toString(), "Pippi Longstocking" in texts)
    }

    /** C4: the shown book is recorded among the user's viewed books, and the page's series, author and related searches
     *  (each by its own field, the book itself left out) bring the engine's books into the page's lists, shown on the page. */
    @Test
    fun shownBookIsRecordedAndItsSearchesRun() {
        val fieldOf = { body: JSONObject -> body.getJSONObject("filters").getJSONArray("all").getJSONObject(0).keys().next() }
        storeBook("author" to listOf("Astrid"), "collection_title" to "Pippi", "category" to listOf("Humour"))
        appSearch(g.projects.app, "search" to { body ->
            val left = body.getJSONObject("filters").getJSONArray("none").getJSONObject(0).getString("isbn")
            JSONObject(page(hit("isbn" to "97800001", "material_type" to "ebook", "title" to "${fieldOf(body)} without $left")))
        }) {
            val activity = openBook()
            val vm = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<ElriDexFragment>().single().viewModel
            settle(200, 25, bounded = true) { vm.reservationStatusState.value.isNotEmpty() } // the three searches, one after another
            assertTrue(g.store.paths("shared/application_data/users/$uid/viewed_books").toString(),
                "shared/application_data/users/$uid/viewed_books/9788202" in g.store.paths("shared/application_data/users/$uid/viewed_books"))
            val titles = { state: androidx.compose.runtime.MutableState<List<Any>> -> state.value.map { (it as Book).title } }
            assertEquals(listOf("collection_title without 9788202"), titles(vm.loanStatusState))
            assertEquals(listOf("author without 9788202"), titles(vm.wishStatusState))
            assertEquals(listOf("category without 9788202"), titles(vm.reservationStatusState))
            settle(bounded = true)
            assertTrue(activity.texts().toString(), activity.texts().containsAll(listOf("collection_title without 9788202", "author without 9788202", "category without 9788202")))
            activity.click("author without 9788202") { settle(bounded = true) } // a listed book opens its own page
            assertEquals("97800001", activity.navController().currentBackStackEntry?.arguments?.getString("isbn"))
        }
    }

    /** D1: the page borrows a lendable book and then offers to read it; opened again, it shows the loan. */
    @Test
    fun borrowedBookShowsItsLoan() {
        lending(emptyMap())
        openBook().click("Borrow") { settle(bounded = true) }
        val loan = g.store.paths("shared/application_data/loans").single()
        assertEquals(true, g.store.get(loan)!!["active"])

        val texts = openBook().texts()
        assertTrue(texts.toString(), "Read" in texts && "Borrow" !in texts)
    }

    /** D1/D2: a book whose copies are all lent is reserved from the page, one the service can't lend is wished; each then
     *  leads to the reservations instead, until cancelled there on the page. */
    @Test
    fun bookIsReservedOrWishedUntilCancelled() {
        lending(emptyMap(), "copies" to 1L)
        g.put("loans/other", "uid" to "someone", "material_id" to "9788202", "active" to true)
        g.store.set("shared/material/isbns/9788203", mapOf("isbn" to "9788203", "title" to "Emil", "type" to "ebook", "material_type" to "ebook"), false)

        val reserving = openBook()
        reserving.click("Reserve") { settle(bounded = true) }
        assertTrue(reserving.texts().toString(), "Reservations" in reserving.texts() && "Borrow" !in reserving.texts())
        val wishing = openBook("9788203")
        wishing.click("Wish") { settle(bounded = true) }
        assertTrue(wishing.texts().toString(), "Reservations" in wishing.texts())
        assertEquals(mapOf("9788202" to "regular", "9788203" to "wish"), reserved())

        val cancel = wishing.getString(R.string.general_return_reservation)
        wishing.click(cancel) { settle(bounded = true) }
        reserving.click(cancel) { settle(bounded = true) }
        assertEquals(emptyMap<Any, Any>(), reserved())
        assertTrue(reserving.texts().toString(), "Reserve" in reserving.texts() && "Reservations" !in reserving.texts())
    }

    /** C4: a reserved book's Reservations button opens Home's reservations screen: the reservation with its delete button. */
    @Test
    fun reservationsButtonOpensHomesReservations() {
        lending(emptyMap(), "copies" to 1L)
        g.put("loans/other", "uid" to "someone", "material_id" to "9788202", "active" to true)
        val activity = openBook()
        activity.click("Reserve") { settle(bounded = true) }
        activity.click("Reservations") { settle(bounded = true) }
        assertEquals(R.id.mainNav, activity.navController().currentDestination?.id)
        assertEquals("reservations", activity.navController().currentBackStackEntry?.arguments?.getString("route"))
        assertTrue(activity.texts().toString(), activity.getString(R.string.s_7f13041e) in activity.texts())
    }

    /** D1: at the organisation's concurrent limit, or its monthly one, the page says which limit refuses the loan. */
    @Test
    fun limitsRefuseTheLoanWithTheirMessage() {
        lending(mapOf("maxConcurrentUserLoans" to 1L, "maxUserLoans" to 1L))
        g.put("loans/mine", "uid" to uid, "material_id" to "m9", "type" to "ebook", "active" to true, "start" to ClockTime.now())
        val concurrent = openBook()
        assertTrue(concurrent.texts().toString(), concurrent.getString(R.string.general_too_many_loans) in concurrent.texts())

        g.store.set("shared/application_data/loans/mine", mapOf("active" to false), true)
        val monthly = openBook()
        assertTrue(monthly.texts().toString(), monthly.getString(R.string.general_too_many_loans_in_month) in monthly.texts())
        assertTrue("Borrow" !in monthly.texts())
    }

    /** D1: a library lends only to holders of its card: without one the page says the credentials aren't valid; with one, it lends. */
    @Test
    fun libraryLendsOnlyWithItsCard() {
        lending(mapOf("type" to "library"))
        val refused = openBook()
        assertTrue(refused.texts().toString(), refused.getString(R.string.error_credentials_not_valid) in refused.texts() && "Borrow" !in refused.texts())

        g.put("users/$uid/library_cards/123", "card_number" to "MTIz", "library_id" to "o1")
        openBook().click("Borrow") { settle(bounded = true) }
        assertEquals(1, g.store.paths("shared/application_data/loans").size)
    }
}
