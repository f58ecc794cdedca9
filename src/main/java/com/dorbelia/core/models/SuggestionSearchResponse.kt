package com.dorbelia.core.models

import androidx.datastore.preferences.protobuf.k0_2
import org.json.JSONArray
import org.json.JSONObject

/** Autocomplete results of a search: book field suggestions or organizations. */
class SuggestionSearchResponse(val results: List<Any>) {

    object Mapper {
        /**
         * A multi-search answer (one response per searched field): each result's fields become
         * suggestions typed by the field, its snippet preferred over its raw value.
         */
        fun fromJSONToSearchBook(responses: JSONArray): SuggestionSearchResponse {
            val suggestions = ArrayList<AutoCompleteSearchBook>()
            for (i in 0 until responses.length()) {
                val results = responses.optJSONObject(i)?.optJSONArray("results") ?: continue
                for (j in 0 until results.length()) {
                    val result = results.optJSONObject(j) ?: continue
                    for (field in result.keys()) {
                        val type = SearchField.from(field) ?: continue
                        val value = result.optJSONObject(field) ?: continue
                        val raw = value.opt("raw")
                        val text = (if (raw is JSONArray) raw.optString(0) else raw?.toString()) ?: continue
                        val snippet = value.opt("snippet")?.takeIf { it != JSONObject.NULL }?.toString()
                        suggestions.add(AutoCompleteSearchBook(text, snippet = snippet, type = type))
                    }
                }
            }
            return SuggestionSearchResponse(suggestions.distinctBy { it.type to it.text })
        }

        /** An organization search: each result read as an organization under its id. */
        fun fromJSONToOrganization(response: JSONObject): SuggestionSearchResponse {
            val results = response.optJSONArray("results") ?: JSONArray()
            val organizations = ArrayList<Organization>()
            for (i in 0 until results.length()) {
                val result = results.optJSONObject(i) ?: continue
                val fields = k0_2.y0(SearchResponse.Mapper.rawFields(result))
                try {
                    organizations.add(Organization.fromMap(fields, fields["id"]?.toString() ?: ""))
                } catch (e: Exception) {
                    e.message
                }
            }
            return SuggestionSearchResponse(organizations)
        }
    }
}
