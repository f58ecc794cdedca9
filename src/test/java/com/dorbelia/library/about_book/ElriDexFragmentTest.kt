package com.dorbelia.library.about_book

import android.content.Intent
import android.net.Uri
import app.auth.FirestorePaths
import app.firebase.CommunityUiState
import app.firebase.FirebaseProjects
import com.dorbelia.core.models.Book
import com.dorbelia.library.App
import com.dorbelia.library.MainActivity
import com.dorbelia.library.R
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
        for (p in listOf(g.projects, (g.context as App).component.applicationContext.get() as FirebaseProjects)) p.select(g.context, CommunityUiState.No)
        FirestorePaths(g.projects) // its Firestore settings first, as the app's graph sets them before any read
        uid = g.acceptedUser("organizations" to listOf("o1"))
        g.store.set("shared/material/isbns/9788202", mapOf("isbn" to "9788202", "title" to "Pippi Longstocking", "type" to "ebook", "material_type" to "ebook", *fields), false)
    }

    /** Starts the app on the book's link. */
    private fun openBook() = mainActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.reader.example/material/9788202"))).also { settle(bounded = true) }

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
}
