// Stand-in for Colibrio SearchResultItem: one match of a text search, with its locator and surrounding text.
package com.colibrio.readingsystem.base

data class SearchResultItem(
    val locator: m7.a_2,
    val matchingText: String,
    val textBefore: String,
    val textAfter: String,
)
