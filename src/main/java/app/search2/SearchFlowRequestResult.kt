/*
 * Holds a result flow together with the query, JSON filter and sorting, each of which may be null.
 */
package app.search2

import org.json.JSONObject

data class SearchFlowRequestResult(
    val flow: kotlinx.coroutines.flow.Flow<*>,
    val usedQuery: Pair<*, *>?,
    val usedJSONFilter: JSONObject?,
    val sortingUsed: Pair<*, *>?
)
