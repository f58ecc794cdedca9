/*
 * Holds one reader position update: start and end locators, word counts, section details and page
 * count.
 */
package com.dorbelia.core.models

data class ReaderPageChange(
    val startCfi: String,
    val endCfi: String,
    val sectionToCurrentPageWordCount: Int,
    val currentPageWordCount: Int,
    val sectionIndex: Int,
    val sectionHref: String,
    val progressInSection: Double,
    val pageCount: Int)
