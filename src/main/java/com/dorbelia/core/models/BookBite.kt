package com.dorbelia.core.models

/**
 * A reading milestone in an e-book: the 1-based page it lies on and its position in the
 * book's content timeline, in words from the start.
 */
data class BookBite(
    val page: Int,
    val wordOffset: Int,
)
