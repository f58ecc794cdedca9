/*
 * Holds an audiobook bookmark: the shared BaseBookmark fields plus a playback position in
 * milliseconds. toMap adds the position to the base map, and fromMap lets BaseBookmark parse the
 * shared fields before reading the position itself.
 */
package com.dorbelia.core.models

import org.joda.time.Instant
import androidx.datastore.preferences.core.MutablePreferences

data class AudioBookmark(
    override val id: String = "",
    override val isbn: String = "",
    override val color: BookmarkColor = BookmarkColor.Yellow,
    override val createdDate: Instant? = null,
    override val updatedDate: Instant? = null,
    override val encryptedNote: String? = null,
    override val decryptedNote: String? = null,

    val timestampMs: Long,
) : BaseBookmark(id, isbn, color, createdDate, updatedDate, encryptedNote, decryptedNote) {

    override fun toMap(): Map<String, Any?> {
        // Entries on the right of + replace same-named keys from the base map, so timestamp_ms
        // always carries this bookmark's position.
        return super.toMap() + mapOf(
            TIMESTAMP_MS to timestampMs
        )
    }

    companion object {
        const val TIMESTAMP_MS = "timestamp_ms"

        fun fromMap(data: Map<String, Any>, key: String, mutablePreferences: MutablePreferences): AudioBookmark {
            val bookmark = BaseBookmark.fromMap(data, key, mutablePreferences)

            // Stored numbers may come back as any numeric type or as text. Fractions are cut off,
            // so 1500.9 becomes 1500, and a missing or unparsable value becomes 0 below.
            val timestampMs = when (val timestamp = data[TIMESTAMP_MS]) {
                is Int -> timestamp.toLong()
                is Long -> timestamp
                is Double -> timestamp.toLong()
                is Float -> timestamp.toLong()
                is String -> (timestamp as String).toLongOrNull()
                else -> null
            }

            return AudioBookmark(
                id = bookmark.id,
                isbn = bookmark.isbn,
                color = bookmark.color,
                createdDate = bookmark.createdDate,
                updatedDate = bookmark.updatedDate,
                encryptedNote = bookmark.encryptedNote,
                decryptedNote = bookmark.decryptedNote,
                timestampMs = timestampMs ?: 0L
            )
        }
    }
}
