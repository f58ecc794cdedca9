package app.repository

import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Graph

/** C2: the Library tab's shelves are the signed-in user's bookshelves, and follow a change of user. */
@RunWith(RobolectricTestRunner::class)
class BookshelvesTest {
    private val g = Graph()

    @Test
    fun shelvesFollowTheSignedInUser() {
        val shelves = g.accounts.bookshelves.test()
        val first = g.signUp("a@school.example")
        g.put("users/$first/bookshelves/s1", "title" to "New books", "app_search_filters" to "{}", "preview_materials" to emptyList<Any>())
        g.idle()
        assertEquals(listOf("New books"), shelves.values().last().map { it.title })

        FirebaseAuth.getInstance(g.projects.app).signOut()
        g.idle()
        val second = g.signUp("b@school.example")
        g.put("users/$second/bookshelves/s2", "title" to "Audiobooks", "app_search_filters" to "{}", "preview_materials" to emptyList<Any>())
        g.put("users/$first/bookshelves/s3", "title" to "Not mine", "app_search_filters" to "{}", "preview_materials" to emptyList<Any>())
        g.idle()
        assertEquals(listOf("Audiobooks"), shelves.values().last().map { it.title })
    }

    /** C2: a shelf without preview materials is listed all the same. */
    @Test
    fun shelfWithoutPreviewMaterialsIsListed() {
        val shelves = g.accounts.bookshelves.test()
        val uid = g.signUp("a@school.example")
        g.put("users/$uid/bookshelves/s1", "title" to "New books", "app_search_filters" to "{}")
        g.idle()
        assertEquals(listOf("New books"), shelves.values().last().map { it.title })
    }

    /** C2: the curated shelves are those of the profile's selected organization, and an organization picked on the screen replaces them. */
    @Test
    fun curatedShelvesFollowTheSelectedOrganization() {
        g.put("users/${g.signUp()}", "selected_organization" to "o1")
        for ((org, shelf) in listOf("o1" to "s1", "o2" to "s2")) {
            val curation = listOf(mapOf("shelves" to mapOf("standard" to listOf(shelf))))
            g.put("bookshelves/data/org_curations/$org", "education_shelves" to curation, "library_shelves" to curation)
            g.put("bookshelves/data/shelves/$shelf", "title" to "Shelf of $org", "app_search_filters" to "{}", "preview_materials" to emptyList<Any>())
        }
        val shelves = BookShelfRepository(g.paths, g.accounts, g.projects, g.config).bookshelves.test()
        repeat(20) { g.idle(); Thread.sleep(5) }
        assertEquals(listOf("Shelf of o1"), shelves.values().last().map { it.title })

        g.accounts.organizationIdSubject.onNext("o2")
        g.idle()
        assertEquals(listOf("Shelf of o2"), shelves.values().last().map { it.title })
    }
}
