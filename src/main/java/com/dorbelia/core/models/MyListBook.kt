package com.dorbelia.core.models

import android.os.Parcelable
import di.ClockTime
import kotlinx.parcelize.Parcelize
import org.joda.time.Instant
import util.toDoubleValue
import util.toInteger
import util.toLong

/** A book on the user's My List (users/<uid>/my_list/<material id>); screens pass it in their arguments. */
@Parcelize
data class MyListBook(
    override val id: String,
    val materialId: String,
    val type: BookType,
    val wordCount: Long,
    val durationSeconds: Double,
    val lix: Long,
    val added: Instant,
    val title: String,
    val author: List<String> = emptyList(),
    val publisher: String = "",
    val collectionVolumeNumber: Int? = null,
) : Mappable, Parcelable {

    companion object {
        const val MATERIAL_ID = "material_id"
        const val MATERIAL_TYPE = "material_type"
        const val WORD_COUNT = "word_count"
        const val DURATION_SECONDS = "duration_seconds"
        const val LIX = "lix"
        const val ADDED = "added"
        const val TITLE = "title"
        const val AUTHOR = "author"
        const val PUBLISHER = "publisher"
        const val COLLECTION_VOLUME_NUMBER = "collection_volume_number"

        /** Null when the document has no material id. */
        fun fromMap(data: Map<String, Any?>, key: String): MyListBook? {
            val materialId = data[MATERIAL_ID] as? String ?: return null
            return MyListBook(
                id = key,
                materialId = materialId,
                type = (data[MATERIAL_TYPE] as? String)?.let { BookType.from(it) } ?: BookType.Unknown,
                wordCount = data[WORD_COUNT].toLong() ?: 0L,
                durationSeconds = data[DURATION_SECONDS].toDoubleValue() ?: 0.0,
                lix = data[LIX].toLong() ?: 0L,
                added = (data[ADDED] as? ClockTime)?.let { Instant(it.toDate()) } ?: Instant(0),
                title = data[TITLE] as? String ?: "",
                author = (data[AUTHOR] as? List<*>)?.filterIsInstance<String>() ?: emptyList(),
                publisher = data[PUBLISHER] as? String ?: "",
                collectionVolumeNumber = data[COLLECTION_VOLUME_NUMBER].toInteger(),
            )
        }

        fun toMap(obj: MyListBook): Map<String, Any?> = with(obj) {
            mapOf(
                MATERIAL_ID to materialId,
                MATERIAL_TYPE to type.type,
                WORD_COUNT to wordCount,
                DURATION_SECONDS to durationSeconds,
                LIX to lix,
                ADDED to added.toDate(),
                TITLE to title,
                AUTHOR to author,
                PUBLISHER to publisher,
                COLLECTION_VOLUME_NUMBER to collectionVolumeNumber,
            )
        }
    }
}
