package app.bridano

import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import app.firebase.CommunityUiState
import app.series.BookshelfSearchViewModel
import com.dorbelia.library.App
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.Graph
import testing.appSearch
import testing.click
import testing.hit
import testing.page
import testing.settle
import testing.texts

/** C5: the series page, through the view model the app's graph builds and a local App Search engine. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BridaNoScreenTest {
    private val g = Graph()

    private fun book(isbn: String, title: String, volume: Int) =
        hit("isbn" to isbn, "title" to title, "material_type" to "ebook", "collection_volume_number" to volume, "score" to 1.0)

    /** C5: the page shows the collection's title and the books the engine finds in that collection, sorted by volume; a book opens its page. */
    @Test
    fun seriesPageListsTheCollectionsBooks() {
        val asked = mutableListOf<JSONObject>()
        appSearch(g.projects.app, "search" to { body -> asked += body; page(book("9788702000001", "Moomin 1", 1), book("9788702000002", "Moomin 2", 2)) }) {
            g.projects.select(g.context, CommunityUiState.Default)
            g.signUp()
            g.put("bookshelves/data/collections/c1", "collection_title" to "The Moomins")

            val vm = g.component.presenterFactory2.get() as BookshelfSearchViewModel
            vm.loadCollection("c1")
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            val view = ComposeView(activity).also(activity::setContentView)
            var opened: String? = null
            view.setContent { BridaNoScreen(vm, { opened = it }, {}, currentComposer as D0.o, 0) }
            settle(300) { "Moomin 2" in texts(view) }

            assertTrue(texts(view).toString(), texts(view).containsAll(listOf("The Moomins", "Moomin 1", "Moomin 2")))
            val filters = asked.first().getJSONObject("filters").toString()
            assertTrue(filters, filters.contains("""{"collection_id":"c1"}"""))
            assertEquals("asc", asked.first().getJSONObject("sort").getString("collection_volume_number"))

            click(view, "Moomin 2") { g.idle() }
            assertEquals("9788702000002", opened)
        }
    }
}
