package com.dorbelia.core.models

/** The kind of shelf shown under a book: its series, related books or the author's books. */
enum class SearchRequestType(val key: String) {
    PartOfSeries("part_of_series"),
    Related("related"),
    Author("author");

    companion object {
        /** Null for an unknown key (such as an empty route argument). */
        fun from(key: String): SearchRequestType? = entries.firstOrNull { it.key == key }
    }
}
