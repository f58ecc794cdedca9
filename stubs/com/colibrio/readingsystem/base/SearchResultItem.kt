// Stand-in for Colibrio SearchResultItem (one match of a text search, with its locator and surrounding text) and TextSearchQueryOptions.
package com.colibrio.readingsystem.base

data class SearchResultItem(
    val locator: m7.a_2,
    val matchingText: String,
    val textBefore: String,
    val textAfter: String,
)

/** Options of a text search: case, most results, characters of context on each side. */
data class TextSearchQueryOptions(val caseSensitive: Boolean = false, val maxResults: Int = Int.MAX_VALUE, val contextLength: Int = 30)
