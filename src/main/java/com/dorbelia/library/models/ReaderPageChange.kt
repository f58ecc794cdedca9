/*
 * Immutable value holding a page's start and end CFI strings, two word counts, and its section's
 * index, href and progress as a Double.
 */
package com.dorbelia.library.models

data class ReaderPageChange(val startCfi: String,
                            val endCfi: String,
                            val sectionToCurrentPageWordCount: Int,
                            val currentPageWordCount: Int,
                            val sectionIndex: Int,
                            val sectionHref: String,
                            val progressInSection: Double)
