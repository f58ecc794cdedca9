package app.search

import app.barcode.CoverUrlBuilder
import app.dorbelia.prefs.RequestManager
import app.firebase.CommunityUiState
import app.repository.ProfileOrganizationRepository
import app.repository.SearchConfigRepository
import com.dorbelia.core.models.BBVersion
import com.dorbelia.core.models.FilterType
import com.dorbelia.core.models.SearchArguments
import com.dorbelia.core.models.SearchResponse
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Graph

/** C3: a catalogue search goes to the configured App Search engine with its filters, and its books come back. */
@RunWith(RobolectricTestRunner::class)
class SearchRepositoryTest {
    private val g = Graph()
    private val config = SearchConfigRepository(BBVersion(g.context), g.projects, g.config)
    private val search = SearchRepository(RequestManager(g.context), CoverUrlBuilder(g.config), config,
        ProfileOrganizationRepository(g.paths, g.accounts, g.config, g.projects), g.context, g.projects, g.accounts)

    @Test
    fun searchPostsQueryAndFiltersToTheEngineAndReadsTheBooks() {
        var asked: Pair<String, JSONObject>? = null
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/api/as/v1/engines/books/search") { x ->
                asked = x.requestHeaders.getFirst("Authorization") to JSONObject(x.requestBody.readBytes().decodeToString())
                val book = JSONObject().put("isbn", JSONObject().put("raw", "9788702000001")).put("title", JSONObject().put("raw", "Moomin Summer"))
                    .put("material_type", JSONObject().put("raw", "ebook")).put("duration_seconds", JSONObject().put("raw", 0)).put("score", JSONObject().put("raw", 3.5))
                val answer = """{"meta":{"page":{"current":1,"total_pages":1,"total_results":1}},"results":[$book]}""".toByteArray()
                x.sendResponseHeaders(200, answer.size.toLong()); x.responseBody.use { it.write(answer) }
            }
            start()
        }
        try {
            FirebaseRemoteConfig.getInstance(g.projects.app).publish(mapOf("app_search_host" to "http://127.0.0.1:${server.address.port}",
                "app_search_engine" to "books", "app_search_key" to "search-key"))
            g.projects.select(g.context, CommunityUiState.Default)
            val result = search.search(SearchArguments("moomin", filters = mapOf(FilterType.MaterialType.key to listOf("ebook")))).test()
            repeat(200) { if (result.values().isEmpty()) { g.idle(); Thread.sleep(10) } }

            result.assertNoErrors()
            val books = (result.values().single() as SearchResponse).results
            assertEquals(listOf("Moomin Summer"), books.map { it.title })
            assertEquals("Bearer search-key", asked!!.first)
            assertEquals("moomin", asked!!.second.getString("query"))
            assertEquals("""{"material_type":["ebook"]}""", asked!!.second.getJSONObject("filters").getJSONArray("all").getJSONObject(0).toString())
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun defaultAgeRangeAlsoAdmitsBooksWithoutALowAgeMarker() {
        val params = JSONObject()
        search.applyFilters(mapOf(FilterType.Age.key to listOf(3..5, 17..99), FilterType.Lix.key to listOf(0..0)), params, null)
        assertEquals("""[{"any":[{"age_markers":[3,4,5]},{"none":{"age_markers":{"to":17}}}]}]""", params.getJSONArray("all").toString())
    }
}
