package com.dorbelia.core.models

import java.util.Date

/** A book the user looked at (users/<uid>/viewed_books/<isbn>). */
data class ViewedBook(
    override val id: String,
    val materialId: String,
    val coverUrl: String = "",
    val wordCount: Long,
    val durationSeconds: Double,
    val type: BookType,
    val lix: Long,
    // Epoch milliseconds.
    val viewedAt: Long,
    val isbn: String = materialId,
) : Mappable {
    /** The older generation's name of [viewedAt]. */
    val timestamp: Long get() = viewedAt

    companion object {
        /** A viewed book as [toMap] wrote it under [key], its time in "timestamp" (the older database's viewed books). */
        fun fromMap(data: Map<String, Any?>, key: String): ViewedBook = ViewedBook(
            id = key,
            materialId = data["material_id"] as? String ?: key,
            wordCount = (data["word_count"] as? Number)?.toLong() ?: 0L,
            durationSeconds = (data["duration_seconds"] as? Number)?.toDouble() ?: 0.0,
            type = BookType.from(data["material_type"] as? String ?: ""),
            lix = (data["lix"] as? Number)?.toLong() ?: 0L,
            viewedAt = (data["timestamp"] as? Number)?.toLong() ?: 0L,
        )

        /** The fields written for the viewed book; its document id is the isbn. */
        fun toMap(book: ViewedBook): Map<String, Any> = mapOf(
            "id" to book.id,
            "material_id" to book.materialId,
            "word_count" to book.wordCount,
            "duration_seconds" to book.durationSeconds,
            "material_type" to book.type.type,
            "lix" to book.lix,
            "viewed_at" to Date(book.viewedAt),
        )
    }
}
