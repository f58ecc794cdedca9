package app.bridano

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import app.di.AppComponent
import app.firebase.CommunityUiState
import app.mlkit.util.MlKitUtils
import app.series.BookshelfSearchViewModel
import com.dorbelia.library.App
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.Graph

/** C5: the series page, through the view model the app's graph builds and a local App Search engine. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BridaNoScreenTest {
    private val g = Graph()

    private fun views(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOf(view)

    private fun book(isbn: String, title: String, volume: Int) = JSONObject().put("isbn", JSONObject().put("raw", isbn))
        .put("title", JSONObject().put("raw", title)).put("material_type", JSONObject().put("raw", "ebook"))
        .put("collection_volume_number", JSONObject().put("raw", volume)).put("score", JSONObject().put("raw", 1.0))

    /** C5: the page shows the collection's title and the books the engine finds in that collection, sorted by volume; a book opens its page. */
    @Test
    fun seriesPageListsTheCollectionsBooks() {
        val asked = mutableListOf<JSONObject>()
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/api/as/v1/engines/books/search") { x ->
                asked += JSONObject(x.requestBody.readBytes().decodeToString())
                val results = JSONArray().put(book("9788702000001", "Moomin 1", 1)).put(book("9788702000002", "Moomin 2", 2))
                val answer = """{"meta":{"page":{"current":1,"total_pages":1,"total_results":2}},"results":$results}""".toByteArray()
                x.sendResponseHeaders(200, answer.size.toLong()); x.responseBody.use { it.write(answer) }
            }
            start()
        }
        try {
            FirebaseRemoteConfig.getInstance(g.projects.app).publish(mapOf("app_search_host" to "http://localhost:${server.address.port}",
                "app_search_engine" to "books", "app_search_key" to "search-key"))
            g.projects.select(g.context, CommunityUiState.Default)
            g.signUp()
            g.put("bookshelves/data/collections/c1", "collection_title" to "The Moomins")

            val vm = AppComponent(MlKitUtils(0), g.context as App).presenterFactory2.get() as BookshelfSearchViewModel
            vm.loadCollection("c1")
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            val view = ComposeView(activity).also(activity::setContentView)
            var opened: String? = null
            view.setContent { BridaNoScreen(vm, { opened = it }, {}, currentComposer as D0.o, 0) }
            fun texts() = views(view).filterIsInstance<TextView>().map { it.text.toString() }
            repeat(300) { if ("Moomin 2" !in texts()) { g.idle(); Thread.sleep(5) } }

            assertTrue(texts().toString(), texts().containsAll(listOf("The Moomins", "Moomin 1", "Moomin 2")))
            val filters = asked.first().getJSONObject("filters").toString()
            assertTrue(filters, filters.contains("""{"collection_id":"c1"}"""))
            assertEquals("asc", asked.first().getJSONObject("sort").getString("collection_volume_number"))

            views(view).filterIsInstance<TextView>().first { it.text == "Moomin 2" }.let { t ->
                generateSequence(t as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
            }
            g.idle()
            assertEquals("9788702000002", opened)
        } finally {
            server.stop(0)
        }
    }
}
