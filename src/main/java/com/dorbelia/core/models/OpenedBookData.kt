package com.dorbelia.core.models

import org.joda.time.Instant

/** A book opened by members of a group: who opened it and when, and how often. */
data class OpenedBookData(
    val openedBy: List<Pair<String, Instant>>,
    val openedCount: Int,
    val bookId: String,
    val title: String,
    val isbn: String,
    val type: BookType,
    val lix: Int = 0,
)
