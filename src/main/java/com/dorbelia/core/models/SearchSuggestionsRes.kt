package com.dorbelia.core.models

/** Autocomplete suggestions for a query (empty for an empty query). */
data class SearchSuggestionsRes<T>(
    val suggestions: List<T> = emptyList(),
    val query: String = "",
) {
    /** Whether [text] is the text of one of the suggestions. */
    operator fun contains(text: String): Boolean = suggestions.any { (it as? AutoCompleteItemBase)?.text == text }
}
