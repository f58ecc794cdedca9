package com.dorbelia.core.models

/**
 * In-book search hit.
 */
data class BookSearchResult(
    val cfi: String,
    val excerpt: String,
    val sectionIndex: Int
)
