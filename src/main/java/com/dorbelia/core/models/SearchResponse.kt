package com.dorbelia.core.models

import org.json.JSONArray
import org.json.JSONObject

/** One page of a catalogue search: its books, the paging figures and the facets. */
class SearchResponse(
    val currentPage: Int,
    val totalPages: Int,
    val totalResults: Int,
    val requestId: String?,
    val results: List<Book>,
    val facets: SearchFacets,
) {
    object Mapper {
        /**
         * An App Search response: `meta.page` holds the paging figures, each result holds its
         * fields as `{"raw": value}`, read as a Book. A result without a title is left out.
         */
        fun fromJSON(data: JSONObject): SearchResponse {
            val meta = data.optJSONObject("meta")
            val page = meta?.optJSONObject("page")
            val results = data.optJSONArray("results") ?: JSONArray()
            val books = ArrayList<Book>()
            for (i in 0 until results.length()) {
                val result = results.optJSONObject(i) ?: continue
                try {
                    books.add(Book.fromMap(rawFields(result)))
                } catch (e: Exception) {
                    e.message
                }
            }
            return SearchResponse(
                currentPage = page?.optInt("current", 1) ?: 1,
                totalPages = page?.optInt("total_pages", 1) ?: 1,
                totalResults = page?.optInt("total_results", books.size) ?: books.size,
                requestId = meta?.optString("request_id")?.takeIf { it.isNotEmpty() },
                results = books,
                facets = SearchFacets.fromJSON(data.optJSONObject("facets")),
            )
        }

        /** The result's fields with each `{"raw": value}` replaced by its value. */
        fun rawFields(result: JSONObject): JSONObject {
            val fields = JSONObject()
            for (key in result.keys()) {
                val value = result.get(key)
                fields.put(key, if (value is JSONObject && value.has("raw")) value.get("raw") else value)
            }
            return fields
        }
    }
}
