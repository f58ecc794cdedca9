package com.dorbelia.library.search

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.dorbelia.library.MainActivity
import com.dorbelia.library.about_book.ElriDexFragment
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sun.net.httpserver.HttpServer
import di.ClockTime
import java.net.InetSocketAddress
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchSuggestionsTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Runs the main looper while the debounced query and the engine's answer (other threads) come back. */
    private fun settle() = repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The App Search engine: each query of a multi_search finds the book when its searched field holds the text. */
    private fun engine(title: String) = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/api/as/v1/engines/books/multi_search") { x ->
            val queries = JSONObject(x.requestBody.readBytes().decodeToString()).getJSONArray("queries")
            val answers = JSONArray((0 until queries.length()).map { i ->
                val q = queries.getJSONObject(i)
                val hit = q.getJSONObject("search_fields").has("title") && title.contains(q.getString("query"), true)
                JSONObject().put("results", JSONArray(listOfNotNull(JSONObject().put("title", JSONObject().put("raw", title)).takeIf { hit })))
            }).toString().toByteArray()
            x.sendResponseHeaders(200, answers.size.toLong()); x.responseBody.use { it.write(answers) }
        }
        createContext("/api/as/v1/engines/books/search") { x ->
            val hit = JSONObject().put("isbn", JSONObject().put("raw", "9780000000001")).put("title", JSONObject().put("raw", "$title, the hit"))
            val answer = JSONObject().put("results", JSONArray().put(hit)).toString().toByteArray()
            x.sendResponseHeaders(200, answer.size.toLong()); x.responseBody.use { it.write(answer) }
        }
        start()
    }

    private fun shown(activity: MainActivity, text: String) =
        views(activity.window.decorView).any { it is TextView && it.text.toString() == text && it.isShown }

    /** Signs a reader of organization o1 in against [server], opens the Search tab and types "drag". */
    private fun typeIntoSearch(server: HttpServer): MainActivity {
        FirebaseApp.getApps(app).forEach { it.delete() }
        FirebaseApp.initializeApp(app)
        FirebaseRemoteConfig.getInstance().publish(mapOf("app_search_host" to "http://127.0.0.1:${server.address.port}", "app_search_engine" to "books", "app_search_key" to "k"))
        val uid = FirebaseAuth.getInstance().createUserWithEmailAndPassword("reader@school.example", "secret1").result!!.user!!.uid
        FirebaseFirestore.getInstance().store().set("shared/application_data/users/$uid", mapOf("accepted_terms" to ClockTime.now(), "organizations" to listOf("o1")), true)
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).setClassName(app, MainActivity::class.java.name)).setup().get()
        settle()
        val tab = views(activity.window.decorView).first { it is TextView && it.text.toString() == "Search" }
        generateSequence(tab) { it.parent as? View }.first { it.isClickable }.performClick()
        settle()
        views(activity.window.decorView).filterIsInstance<EditText>().first().setText("drag")
        settle()
        return activity
    }

    /** C3: a query typed into the Search tab brings the engine's suggestions for a user whose profile names an organization. */
    @Test
    fun typedQueryShowsTheEnginesSuggestions() {
        val server = engine("Dragons")
        try {
            assertTrue(shown(typeIntoSearch(server), "Dragons"))
        } finally {
            server.stop(0)
        }
    }

    /** C3: picking a suggestion runs the search and shows the results page with the engine's hit; tapping it opens the book page. */
    @Test
    fun pickedSuggestionShowsTheHit() {
        val server = engine("Dragons")
        try {
            val activity = typeIntoSearch(server)
            views(activity.window.decorView).first { it is TextView && it.text.toString() == "Dragons" }
                .let { v -> generateSequence(v) { it.parent as? View }.first { it.isClickable } }.performClick()
            settle()
            assertTrue(shown(activity, "Dragons, the hit"))
            views(activity.window.decorView).first { it is TextView && it.text.toString() == "Dragons, the hit" }
                .let { v -> generateSequence(v) { it.parent as? View }.first { it.isClickable } }.performClick()
            settle()
            assertTrue(activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is ElriDexFragment })
        } finally {
            server.stop(0)
        }
    }
}
