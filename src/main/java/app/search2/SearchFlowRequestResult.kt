package app.search2

import org.json.JSONObject

/**
 * Records what produced flow; the last three may be null.
 */
data class SearchFlowRequestResult(
    val flow: Jc.i_2<*>,
    val usedQuery: Pair<*, *>?,
    val usedJSONFilter: JSONObject?,
    val sortingUsed: Pair<*, *>?
)
