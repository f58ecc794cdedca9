package app.flow

import app.search.AppSearchRequest
import app.search.SearchRepository
import com.dorbelia.core.models.AppSearchConfig
import org.json.JSONObject

/**
 * The options of SearchRepository.createHeadersFlow's search, run for the search config the flow
 * gives: the [query] (or the whole [search] body when set) sent with [headers]; [countOnly] asks
 * for one result, as only the total is read. The answer is a SearchResponse.
 */
class FlowOptions : Kb.f_2<AppSearchConfig, Any> {
    var query: String = ""
    var searchRepository: SearchRepository? = null
    var headers: Map<String, String> = emptyMap()
    var search: JSONObject? = null
    var countOnly: Boolean = false

    override fun apply_2(config: AppSearchConfig): Any {
        val body = search ?: JSONObject().put("query", query)
        if (countOnly) body.put("page", JSONObject().put("size", 1).put("current", 1))
        return AppSearchRequest.search(searchRepository!!, config, body, 2, headers)
    }
}
