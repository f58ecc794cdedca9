package com.dorbelia.library.models

/**
 * Represents an item in the book's spine.
 */
data class SpineItem(
    /**
     * Position of the item in the spine
     */
    val index: Int,
    
    /**
     * Path to the content document
     */
    val href: String,
    
    /**
     * Matching table of contents entry, or null if there is none
     */
    val tocItem: TocItem?
)
