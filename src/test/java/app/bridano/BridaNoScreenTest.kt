package app.bridano

import app.firebase.FirebaseProject
import app.firebase.FirebaseProjects
import com.dorbelia.library.App
import com.dorbelia.library.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Graph
import testing.appSearchOver
import testing.click
import testing.mainActivity
import testing.settle
import testing.texts

/** C5: the series page, as the Library tab opens it in the started app, over a local App Search engine. */
@RunWith(RobolectricTestRunner::class)
class BridaNoScreenTest {
    private val g = Graph()

    private fun book(isbn: String, title: String, collection: String, volume: Int) =
        mapOf("isbn" to isbn, "title" to title, "material_type" to "ebook", "collection_id" to collection, "collection_volume_number" to volume)

    /** C5: a series on the Library tab (a curated collection shelf's series) opens its page, which shows the collection's
     *  title and its books, by volume, and no other collection's; a book opens its page. */
    @Test
    fun seriesPageListsTheCollectionsBooks() {
        for (p in listOf(g.projects, (g.context as App).component.applicationContext.get() as FirebaseProjects)) p.select(g.context, FirebaseProject.No)
        app.auth.FirestorePaths(g.projects) // its Firestore settings first, as the app's graph sets them before any read
        g.acceptedUser("selected_organization" to "o1")
        g.put("bookshelves/data/org_curations/o1", "education_shelves" to listOf(mapOf("shelves" to mapOf("collection" to listOf("series")))))
        g.put("bookshelves/data/shelves/series", "title" to "Series", "collections" to listOf("c1", "c3"))
        g.put("bookshelves/data/collections/c1", "collection_title" to "The Moomins")
        val engine = listOf(book("9788702000002", "Moomin 2", "c1", 2), book("9788702000009", "Pippi 1", "c2", 1), book("9788702000001", "Moomin 1", "c1", 1))
        appSearchOver(g.projects.app, engine) {
            val activity = mainActivity()
            settle(bounded = true)
            click(activity.binding.composeSettings, "Library") { settle(bounded = true) }
            activity.click("The Moomins") { settle(100, 20, bounded = true) } // c3 has no document: not listed

            assertEquals(R.id.booksContainer, activity.navController().currentDestination?.id)
            val texts = activity.texts(visible = true)
            assertEquals(texts.toString(), listOf("The Moomins", "Moomin 1", "Moomin 2"), texts.filter { it in listOf("The Moomins", "Moomin 1", "Moomin 2", "Pippi 1") }.distinct())
            activity.click("Moomin 2") { settle(bounded = true) }
            assertEquals("9788702000002", activity.navController().currentBackStackEntry?.arguments?.getString("isbn"))
        }
    }
}
