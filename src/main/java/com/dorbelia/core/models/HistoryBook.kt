package com.dorbelia.core.models

import di.ClockTime
import org.joda.time.Instant
import util.toLong

/**
 * A book in the user's reading history (users/<uid>/history), written from a loan's or a
 * checkout's toHistoryData.
 */
data class HistoryBook(
    override val id: String,
    val materialId: String,
    val type: BookType,
    val title: String,
    val author: List<String>,
    val description: String,
    val lix: Long,
    val wordCount: Long,
    val added: Instant,
) : Mappable {

    companion object {
        const val ISBN = "isbn"
        const val MATERIAL_TYPE = "material_type"
        const val TITLE = "title"
        const val AUTHOR = "author"
        const val DESCRIPTION = "description"
        const val LIX = "lix"
        const val WORD_COUNT = "word_count"
        const val ADDED = "added"

        /** Null for an entry without a title; a missing time is the epoch. */
        fun fromMap(data: Map<*, *>, key: String): HistoryBook? {
            val title = data[TITLE] as? String ?: return null
            return HistoryBook(
                id = key,
                materialId = data[ISBN] as? String ?: "",
                // Loans write their BookType itself, other entries its stored name.
                type = data[MATERIAL_TYPE] as? BookType
                    ?: (data[MATERIAL_TYPE] as? String)?.let { BookType.from(it) } ?: BookType.Unknown,
                title = title,
                author = (data[AUTHOR] as? List<*>)?.filterIsInstance<String>() ?: emptyList(),
                description = data[DESCRIPTION] as? String ?: "",
                lix = data[LIX].toLong() ?: 0L,
                wordCount = data[WORD_COUNT].toLong() ?: 0L,
                added = (data[ADDED] as? ClockTime)?.let { Instant(it.toDate()) } ?: Instant(0),
            )
        }
    }
}
