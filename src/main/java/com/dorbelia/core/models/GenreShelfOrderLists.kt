package com.dorbelia.core.models

/**
 * The orders of the genre shelves (a document of named lists): each list names genre shelf ids
 * in the order they are shown.
 */
data class GenreShelfOrderLists(
    override val id: String,
    val lists: Map<String, List<String>>,
) : Mappable {

    companion object {
        /** Every list-valued field of the document, with its string items; other fields are left out. */
        fun fromMap(data: Map<String, *>, key: String): GenreShelfOrderLists = GenreShelfOrderLists(
            id = key,
            lists = data.entries.mapNotNull { (name, value) ->
                (value as? List<*>)?.let { name to it.filterIsInstance<String>() }
            }.toMap(),
        )
    }
}
