package com.dorbelia.library.library

import com.dorbelia.library.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.firebase.FirebaseProject
import app.firebase.FirebaseProjects
import com.dorbelia.library.App
import testing.Graph
import testing.appSearchOver
import testing.click
import testing.mainActivity
import testing.settle
import testing.texts
import testing.views

/** C2: the Library tab, as MainActivity joins it, over the stand-in Firestore's curated shelves. */
@RunWith(RobolectricTestRunner::class)
class LibraryFragmentTest {
    private val g = Graph()

    private fun shelf(id: String, vararg materials: String) = g.put("bookshelves/data/shelves/$id", "title" to id, "app_search_filters" to "{}",
        "preview_materials" to materials.map { mapOf("material_id" to it, "material_type" to "ebook") })

    /** C2: the tab, titled with the user's selected organization, shows the books of the shelves that the user's selected organization curates, in curation order, and a tapped book opens its page. */
    @Test
    fun libraryTabShowsTheOrganizationsShelvesAndOpensABook() {
        g.acceptedUser("selected_organization" to "o1")
        g.put("organizations/o1", "name" to "Town library")
        g.put("bookshelves/data/org_curations/o1", "education_shelves" to listOf(mapOf("shelves" to mapOf("standard" to listOf("s1", "s2")))))
        shelf("s1", "m1", "m2")
        shelf("s2", "m3")
        shelf("s3", "m4")
        val activity = mainActivity()
        settle(bounded = true)

        click(activity.binding.composeSettings, "Library") { settle(bounded = true) }
        assertTrue(activity.texts().toString(), "Town library" in activity.texts()) // the title: the profile's selected organization
        val books = views(activity.views().single { it.tag == "libraryBookshelf" }).filter { it.isClickable }
        assertEquals(3, books.size)

        books.first().performClick()
        settle(bounded = true)
        assertEquals(R.id.elriDexContainer, activity.navController().currentDestination?.id)
        assertEquals("m1", activity.navController().currentBackStackEntry?.arguments?.getString("isbn"))
    }

    /** C2: the user's theme shelf (users/<uid>/theme_bookshelves, read by AccountRepository) is listed on the Library tab after the organization's shelf, and its book opens its page. */
    @Test
    fun libraryTabListsTheUsersThemeShelf() {
        val uid = g.acceptedUser("selected_organization" to "o1")
        g.put("bookshelves/data/org_curations/o1", "education_shelves" to listOf(mapOf("shelves" to mapOf("standard" to listOf("s1")))))
        shelf("s1", "m1")
        g.put("users/$uid/theme_bookshelves/t1", "title" to "Winter", "app_search_filters" to "{}",
            "preview_materials" to listOf(mapOf("material_id" to "m9", "material_type" to "ebook")))
        val activity = mainActivity()
        settle(bounded = true)

        click(activity.binding.composeSettings, "Library") { settle(bounded = true) }
        val books = views(activity.views().single { it.tag == "libraryBookshelf" }).filter { it.isClickable }
        assertEquals(3, books.size) // two books, then the theme shelf's title
        books[1].performClick()
        settle(bounded = true)
        assertEquals("m9", activity.navController().currentBackStackEntry?.arguments?.getString("isbn"))
    }

    /** C2: a theme shelf's title on the Library tab opens the shelf's list ("library/theme/{themeId}": the first commit's
     *  LoadThemeBookshelfCoroutine searches App Search for the shelf's books by id), and a book of the list opens its page. */
    @Test
    fun themeShelfOpensItsList() {
        for (p in listOf(g.projects, (g.context as App).component.applicationContext.get() as FirebaseProjects)) p.select(g.context, FirebaseProject.No)
        app.auth.FirestorePaths(g.projects)
        val uid = g.acceptedUser("selected_organization" to "o1")
        g.put("users/$uid/theme_bookshelves/t1", "title" to "Winter", "app_search_filters" to "{}",
            "preview_materials" to listOf("m9", "m8").map { mapOf("material_id" to it, "material_type" to "ebook") })
        val doc = { isbn: String, title: String -> mapOf("isbn" to isbn, "title" to title, "material_type" to "ebook") }
        appSearchOver(g.projects.app, listOf(doc("m9", "Snow"), doc("m8", "Ice"), doc("m7", "Sun"))) {
            val activity = mainActivity()
            settle(bounded = true)
            click(activity.binding.composeSettings, "Library") { settle(bounded = true) }
            activity.click("Winter") { settle(100, 20, bounded = true) }

            val texts = activity.texts(visible = true)
            assertTrue(texts.toString(), "Snow" in texts && "Ice" in texts && "Sun" !in texts)
            activity.click("Ice") { settle(bounded = true) }
            assertEquals("m8", activity.navController().currentBackStackEntry?.arguments?.getString("isbn"))
        }
    }
}
