package com.dorbelia.core.models

import org.json.JSONObject

/**
 * The value facets of a catalogue search (SearchRepository asks for "languages" and
 * "material_type"): each value with its number of hits.
 */
class SearchFacets(
    val language: Map<String, Int> = emptyMap(),
    val materialType: Map<String, Int> = emptyMap(),
) {
    /** The language facet under the id-keyed name the library view model reads (language id to hits). */
    val languageid: Map<String, Int>?
        get() = language

    /** Every hit counted once through its material type. */
    val totalBooks: Int
        get() = materialType.values.sum()

    companion object {
        /** App Search facets: `{"languages": [{"type": "value", "data": [{"value": v, "count": n}]}]}`. */
        fun fromJSON(data: JSONObject?): SearchFacets =
            SearchFacets(counts(data, "languages"), counts(data, "material_type"))

        private fun counts(data: JSONObject?, name: String): Map<String, Int> {
            val facets = data?.optJSONArray(name) ?: return emptyMap()
            val counts = LinkedHashMap<String, Int>()
            for (i in 0 until facets.length()) {
                val values = facets.optJSONObject(i)?.optJSONArray("data") ?: continue
                for (j in 0 until values.length()) {
                    val entry = values.optJSONObject(j) ?: continue
                    val value = entry.opt("value")?.toString() ?: continue
                    counts[value] = (counts[value] ?: 0) + entry.optInt("count")
                }
            }
            return counts
        }
    }
}
