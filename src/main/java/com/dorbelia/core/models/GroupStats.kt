package com.dorbelia.core.models

/** A group's reading stats for a period: totals, each member's row and the books opened. */
data class GroupStats(
    val total: GroupStatsTotals,
    val persons: List<RtdbGroupStatsPerson>,
    val openedBooks: List<OpenedBookData>,
) {
    /** Minutes read per member (0 for a group without members). */
    val averageMinutes: Long
        get() = if (persons.isEmpty()) 0L else total.readTime / 60 / persons.size
}
