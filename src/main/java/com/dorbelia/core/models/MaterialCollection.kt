/*
 * Builds a collection record from a loosely typed map, taking its id from the separate key
 * argument.
 */
package com.dorbelia.core.models

class MaterialCollection(
    val id: String,
    val title: String,
    val posterImage: String,
) {
    companion object {
        const val TITLE = "collection_title"
        const val POSTER_IMAGE = "poster_image"

        fun fromMap(data: Map<String, Any?>, key: String): MaterialCollection {
            // Safe casts give null for missing or wrongly typed entries, and orEmpty turns those
            // into empty strings.
            val posterData = data[POSTER_IMAGE] as? Map<*, *>
            // The poster value is the nested map's isbn entry.
            val posterIsbn = posterData?.get("isbn") as? String
            val title = data[TITLE] as? String
            return MaterialCollection(
                id = key,
                title = title.orEmpty(),
                posterImage = posterIsbn.orEmpty(),
            )
        }
    }
}
