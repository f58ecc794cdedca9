package com.dorbelia.library.search

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.dorbelia.library.MainActivity
import com.dorbelia.library.about_book.ElriDexFragment
import com.google.firebase.FirebaseApp
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.acceptedUser
import testing.appSearch
import testing.click
import testing.freshFirebase
import testing.hit
import testing.mainActivity
import testing.settle
import testing.shown
import testing.texts
import testing.views

@RunWith(RobolectricTestRunner::class)
class SearchSuggestionsTest {
    /** Runs the main looper while the debounced query and the engine's answer (other threads) come back. */
    private fun awaitAnswers() = settle(40, 25)

    private fun MainActivity.tap(text: String) = click(text, ::awaitAnswers)

    /** Against an App Search engine in which each query of a multi_search finds the book [title] when its searched field holds
     *  the text, signs a reader of organization o1 in, opens the Search tab, types "drag" and runs [test]. */
    private fun typeIntoSearch(title: String, test: MainActivity.() -> Unit) {
        freshFirebase()
        appSearch(FirebaseApp.getInstance(), "multi_search" to { body ->
            val queries = body.getJSONArray("queries")
            JSONArray((0 until queries.length()).map { i ->
                val q = queries.getJSONObject(i)
                val found = q.getJSONObject("search_fields").has("title") && title.contains(q.getString("query"), true)
                JSONObject().put("results", JSONArray(listOfNotNull(hit("title" to title).takeIf { found })))
            })
        }, "search" to { JSONObject().put("results", JSONArray().put(hit("isbn" to "9780000000001", "title" to "$title, the hit")))
            .put("facets", JSONObject("""{"material_type":[{"type":"value","data":[{"value":"ebook","count":1}]}]}""")) }) {
            acceptedUser("reader@school.example", "organizations" to listOf("o1"))
            val activity = mainActivity()
            awaitAnswers()
            activity.tap("Search")
            activity.views().filterIsInstance<EditText>().first().setText("drag")
            awaitAnswers()
            activity.test()
        }
    }

    /** C3: a query typed into the Search tab brings the engine's suggestions for a user whose profile names an organization. */
    @Test
    fun typedQueryShowsTheEnginesSuggestions() = typeIntoSearch("Dragons") {
        assertTrue(shown(window.decorView, "Dragons"))
    }

    /** C3: picking a suggestion runs the search and shows the results page with the engine's hit; tapping it opens the book page. */
    @Test
    fun pickedSuggestionShowsTheHit() = typeIntoSearch("Dragons") {
        tap("Dragons")
        assertTrue(shown(window.decorView, "Dragons, the hit"))
        tap("Dragons, the hit")
        assertTrue(supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is ElriDexFragment })
    }

    /** C3: the keyboard's Search key runs the typed text; the results page shows the hit under a heading that counts it. */
    @Test
    fun searchKeyShowsTheCountedHits() = typeIntoSearch("Dragons") {
        views().filterIsInstance<EditText>().first().onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        awaitAnswers()
        assertTrue(shown(window.decorView, "Dragons, the hit"))
        assertTrue(texts().toString(), shown(window.decorView, "1 ${getString(2131953243).lowercase()} "))
    }
}
