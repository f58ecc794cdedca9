package com.dorbelia.core.models

/**
 * One page of the reading history: its books and the last and first documents of the page
 * (Firestore document snapshots, the cursors for the next and previous pages; null when empty).
 */
data class HistoryBookQueryResult(
    val lastDocument: Any?,
    val firstDocument: Any?,
    val books: List<HistoryBook>,
)
