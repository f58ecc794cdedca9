package app.search

import app.firebase.FirebaseProject
import com.dorbelia.core.models.FilterType
import com.dorbelia.core.models.SearchArguments
import com.dorbelia.core.models.SearchResponse
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Graph
import testing.appSearch
import testing.hit
import testing.page
import testing.settle

/** C3: a catalogue search goes to the configured App Search engine with its filters, and its books come back. */
@RunWith(RobolectricTestRunner::class)
class SearchRepositoryTest {
    private val g = Graph()
    private val search = g.search

    @Test
    fun searchPostsQueryAndFiltersToTheEngineAndReadsTheBooks() {
        var asked: Pair<String, JSONObject>? = null
        appSearch(g.projects.app, "search" to { body ->
            asked = requestHeaders.getFirst("Authorization") to body
            page(hit("isbn" to "9788702000001", "title" to "Moomin Summer", "material_type" to "ebook", "duration_seconds" to 0, "score" to 3.5))
        }) {
            g.projects.select(g.context, FirebaseProject.Default)
            val result = search.search(SearchArguments("moomin", filters = mapOf(FilterType.MaterialType.key to listOf("ebook")))).test()
            settle(200, 10) { result.values().isNotEmpty() }

            result.assertNoErrors()
            val books = (result.values().single() as SearchResponse).results
            assertEquals(listOf("Moomin Summer"), books.map { it.title })
            assertEquals("Bearer search-key", asked!!.first)
            assertEquals("moomin", asked!!.second.getString("query"))
            assertEquals("""{"material_type":["ebook"]}""", asked!!.second.getJSONObject("filters").getJSONArray("all").getJSONObject(0).toString())
        }
    }

    @Test
    fun defaultAgeRangeAlsoAdmitsBooksWithoutALowAgeMarker() {
        val params = JSONObject()
        search.applyFilters(mapOf(FilterType.Age.key to listOf(3..5, 17..99), FilterType.Lix.key to listOf(0..0)), params, null)
        assertEquals("""[{"any":[{"age_markers":[3,4,5]},{"none":{"age_markers":{"to":17}}}]}]""", params.getJSONArray("all").toString())
    }
}
