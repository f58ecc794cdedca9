package com.dorbelia.library.models

/**
 * Represents an item in the table of contents.
 */
data class TocItem(
    /**
     * The display label for this entry
     */
    val label: String,
    
    /**
     * Path to the content document for this entry
     */
    val href: String,
    
    /**
     * Nesting level in the table of contents hierarchy
     */
    val level: Int
)
