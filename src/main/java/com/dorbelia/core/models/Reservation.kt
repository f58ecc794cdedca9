package com.dorbelia.core.models

import util.toInteger
import util.toLong

/** A reservation or wish for a book (Firestore reservations/<id>, one per user and book). */
data class Reservation(
    override val id: String,
    val uid: String,
    val materialId: String,
    val materialType: BookType,
    val title: String,
    val wordCount: Long,
    val duration: Long?,
    val reservationType: ReservationType,
    // 0-based place in the book's queue; null when the backend has not placed it yet.
    val queuePosition: Int?,
) : Mappable {

    /** The 1-based place in the queue shown to the user. */
    fun queueSlot(): Int = (queuePosition ?: 0) + 1

    companion object : Mapper {
        const val UID = "uid"
        const val MATERIAL_ID = "material_id"
        const val MATERIAL_TYPE = "material_type"
        const val TITLE = "title"
        const val WORD_COUNT = "word_count"
        const val DURATION = "duration_seconds"
        const val TYPE = "type"
        const val QUEUE_POSITION = "queue_position"

        override fun fromMap(data: Map<String, Any?>, key: String) = Reservation(
            id = key,
            uid = data[UID] as? String ?: "",
            materialId = data[MATERIAL_ID] as? String ?: "",
            materialType = (data[MATERIAL_TYPE] as? String)?.let { BookType.from(it) } ?: BookType.Unknown,
            title = data[TITLE] as? String ?: "",
            wordCount = data[WORD_COUNT].toLong() ?: 0L,
            duration = data[DURATION].toLong(),
            reservationType = ReservationType.from(data[TYPE] as? String),
            queuePosition = data[QUEUE_POSITION].toInteger(),
        )

        override fun toMap(obj: Mappable): Map<String, Any?> = with(obj as Reservation) {
            mapOf(
                UID to uid, MATERIAL_ID to materialId, MATERIAL_TYPE to materialType.type, TITLE to title,
                WORD_COUNT to wordCount, DURATION to duration, TYPE to reservationType.value,
                QUEUE_POSITION to queuePosition,
            )
        }
    }
}
