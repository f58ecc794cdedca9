package com.dorbelia.core.models

/** Autocomplete suggestions for a query (empty for an empty query). */
data class SearchSuggestionsRes<T>(
    val suggestions: List<T> = emptyList(),
    val query: String = "",
)
