package com.dorbelia.core.models

import di.ClockTime
import org.joda.time.DateTime
import util.toInteger

/** A book a user opened (users/<uid>/opened_books/<id>). */
data class OpenedBook(
    override val id: String,
    val isbn: String,
    val title: String,
    val type: BookType,
    val lix: Int,
    val lastOpenedAt: DateTime,
) : Mappable {

    companion object : Mapper {
        const val ISBN = "isbn"
        const val TITLE = "title"
        const val MATERIAL_TYPE = "material_type"
        const val LIX = "lix"
        const val LAST_OPENED_AT = "last_opened_at"

        /** Missing fields become empty; a missing time is the epoch. */
        override fun fromMap(data: Map<String, Any?>, key: String) = OpenedBook(
            id = key,
            isbn = data[ISBN] as? String ?: "",
            title = data[TITLE] as? String ?: "",
            type = (data[MATERIAL_TYPE] as? String)?.let { BookType.from(it) } ?: BookType.Unknown,
            lix = data[LIX].toInteger() ?: 0,
            lastOpenedAt = DateTime((data[LAST_OPENED_AT] as? ClockTime)?.toDate()?.time ?: 0L),
        )

        override fun toMap(obj: Mappable): Map<String, Any?> = with(obj as OpenedBook) {
            mapOf(ISBN to isbn, TITLE to title, MATERIAL_TYPE to type.type, LIX to lix, LAST_OPENED_AT to lastOpenedAt.toDate())
        }
    }
}
