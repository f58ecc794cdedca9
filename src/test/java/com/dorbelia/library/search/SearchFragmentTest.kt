package com.dorbelia.library.search

import android.content.Intent
import android.net.Uri
import android.widget.EditText
import app.auth.FirestorePaths
import app.firebase.FirebaseProject
import app.firebase.FirebaseProjects
import com.dorbelia.library.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Graph
import testing.acceptedUser
import testing.appSearchOver
import testing.click
import testing.freshFirebase
import testing.mainActivity
import testing.settle
import testing.texts
import testing.views

@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {
    /** C3: a signed-in user's tap on the Search tab shows the search screen with its query field (it failed to compose). */
    @Test
    fun searchTabShowsTheSearchScreen() {
        freshFirebase()
        acceptedUser("reader@school.example")
        val activity = mainActivity()
        settle()

        activity.click("Search")
        assertEquals("SearchFragment", activity.navController().currentDestination?.label)
        assertTrue(activity.views().any { it is EditText && it.isShown })
    }

    /** C3/C4: a book page's genre label (the first commit's genre chip) hands the genre to Search (the autocompleteItem bundle), which
     *  shows the books of that genre that the user's organizations lend (Search-user_filters_only_available); the results once
     *  showed "No results" under their count. */
    @Test
    fun genreFromABookPageShowsItsBooks() {
        val g = readerOfO1()
        g.store.set("shared/material/isbns/9788202", mapOf("isbn" to "9788202", "title" to "Pippi Longstocking", "material_type" to "ebook", "genre" to listOf("Humour")), false)
        val book = { isbn: String, title: String, genre: String, org: String ->
            mapOf("isbn" to isbn, "title" to title, "material_type" to "ebook", "genre" to listOf(genre), "organizations" to listOf(org)) }
        appSearchOver(g.projects.app, listOf(book("1", "Funny One", "Humour", "o1"), book("2", "Sad Two", "Drama", "o1"), book("3", "Funny Three", "Humour", "o2"))) {
            val activity = mainActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.reader.example/material/9788202")))
            settle(100, 20, bounded = true)
            activity.click("Humour") { settle(100, 20, bounded = true) }

            assertEquals("SearchFragment", activity.navController().currentDestination?.label)
            val texts = activity.texts(visible = true)
            assertTrue(texts.toString(), "Funny One" in texts && "No results" !in texts)
            assertTrue(texts.toString(), "Sad Two" !in texts && "Funny Three" !in texts)
        }
    }

    /** C4/C5: a book page's series title opens Search on the books of that series (by its collection title), without the others. */
    @Test
    fun seriesFromABookPageShowsItsBooks() {
        val g = readerOfO1()
        g.store.set("shared/material/isbns/9781", mapOf("isbn" to "9781", "title" to "Moomin 1", "material_type" to "ebook", "collection_title" to "The Moomins"), false)
        val book = { isbn: String, title: String, series: String -> mapOf("isbn" to isbn, "title" to title, "material_type" to "ebook", "collection_title" to series, "organizations" to listOf("o1")) }
        appSearchOver(g.projects.app, listOf(book("9781", "Moomin 1", "The Moomins"), book("9782", "Moomin 2", "The Moomins"), book("9783", "Pippi 1", "Pippi"))) {
            val activity = mainActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.reader.example/material/9781")))
            settle(100, 20, bounded = true)
            activity.click("The Moomins") { settle(100, 20, bounded = true) }

            assertEquals("SearchFragment", activity.navController().currentDestination?.label)
            val texts = activity.texts(visible = true)
            assertTrue(texts.toString(), "Moomin 2" in texts && "Pippi 1" !in texts)
        }
    }

    /** C3/C4: a series search opened from a book page keeps the text then typed in the query field (each recomposition of
     *  the screen put the series title back and searched it again). */
    @Test
    fun textTypedAfterASeriesSearchStays() {
        val g = readerOfO1()
        g.store.set("shared/material/isbns/9781", mapOf("isbn" to "9781", "title" to "Moomin 1", "material_type" to "ebook", "collection_title" to "The Moomins"), false)
        appSearchOver(g.projects.app, listOf(mapOf("isbn" to "9781", "title" to "Moomin 1", "material_type" to "ebook", "collection_title" to "The Moomins", "organizations" to listOf("o1")))) {
            val activity = mainActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.reader.example/material/9781")))
            settle(100, 20, bounded = true)
            activity.click("The Moomins") { settle(100, 20, bounded = true) }

            (activity.views().first { it is EditText && it.isShown } as EditText).setText("Pippi")
            settle(100, 20, bounded = true)
            val typed = activity.views().filterIsInstance<EditText>().filter { it.isShown }.map { it.text.toString() }
            assertTrue(typed.toString(), "Pippi" in typed)
        }
    }

    /** C3: the Search screen's filter button shows the first commit's age and sort chips; an age range and a sort picked
     *  there reach the App Search request on Apply: only that age's books, in the picked order. */
    @Test
    fun ageAndSortPickedOnScreenReachTheSearch() {
        val g = readerOfO1()
        val book = { isbn: String, title: String, age: Int -> mapOf("isbn" to isbn, "title" to title, "material_type" to "ebook", "age_markers" to listOf(age), "organizations" to listOf("o1")) }
        appSearchOver(g.projects.app, listOf(book("9783", "Troll C", 8), book("9782", "Troll B", 15), book("9781", "Troll A", 8))) {
            val activity = mainActivity()
            settle(bounded = true)
            activity.click("Search")
            activity.click("Filter")
            activity.click("7-9 " + activity.getString(2131953941))
            activity.click(activity.getString(2131953938)) // title, ascending
            activity.click("Apply") { settle(100, 20, bounded = true) }

            val texts = activity.texts(visible = true).filter { it.startsWith("Troll ") }
            assertEquals(texts.toString(), listOf("Troll A", "Troll C"), texts.distinct())
        }
    }

    /** C3: the filter's language section (the first commit's LanguageFilterItems) offers the languages of the results' facet; a
     *  language picked there reaches the App Search request on Apply: only that language's books. */
    @Test
    fun languagePickedOnScreenReachesTheSearch() {
        val g = readerOfO1()
        val book = { isbn: String, title: String, language: String -> mapOf("isbn" to isbn, "title" to title, "material_type" to "ebook",
            "language" to language, "languages" to listOf(language), "organizations" to listOf("o1")) }
        appSearchOver(g.projects.app, listOf(book("9783", "Troll C", "nob"), book("9782", "Troll B", "eng"), book("9781", "Troll A", "nob"))) {
            val activity = mainActivity()
            settle(bounded = true)
            activity.click("Search")
            activity.click("Filter")
            activity.click("Apply") { settle(100, 20, bounded = true) }
            activity.click("Filter")
            activity.click(java.util.Locale("en").displayName)
            activity.click("Apply") { settle(100, 20, bounded = true) }

            val texts = activity.texts(visible = true).filter { it.startsWith("Troll ") }
            assertEquals(texts.toString(), listOf("Troll B"), texts.distinct())
        }
    }

    /** The app's graphs on the Norwegian project, with a signed-in reader (terms accepted) of organization o1. */
    private fun readerOfO1() = Graph().also { g ->
        for (p in listOf(g.projects, (g.context as App).component.applicationContext.get() as FirebaseProjects)) p.select(g.context, FirebaseProject.No)
        FirestorePaths(g.projects)
        g.acceptedUser("organizations" to listOf("o1"))
    }
}
