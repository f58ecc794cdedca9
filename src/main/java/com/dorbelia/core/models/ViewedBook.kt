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

    companion object {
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
