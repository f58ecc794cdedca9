/*
 * Models a colored bookmark on a book and converts it to and from stored fields. toMap keeps the
 * creation time, or uses the current time when it is unset, and always stamps the update time as
 * now. fromMap reads each field with a fallback and pairs the stored encrypted note with a
 * plain-text note held in preferences.
 */
package com.dorbelia.core.models

import dates.toJodaInstant
import di.ClockTime
import keys.toLabelName
import org.joda.time.Instant
import androidx.datastore.preferences.core.MutablePreferences
import java.util.Date

open class BaseBookmark(
    open val id: String,
    open val isbn: String,
    open val color: BookmarkColor,
    open val createdDate: Instant?,
    open val updatedDate: Instant?,
    open val encryptedNote: String?,
    open val decryptedNote: String? = null
) {
    /**
     * decryptedNote is never written, so only the encrypted form leaves through this map.
     */
    open fun toMap(): Map<String, Any?> {
        val createdDate = this.createdDate?.toDate() ?: Date()
        return mapOf(
            ISBN to isbn,
            HIGHLIGHT_COLOR to color.hexCode,
            CREATED_DATE to ClockTime(createdDate),
            UPDATED_DATE to ClockTime.now(),
            ENCRYPTED_NOTE to encryptedNote
        )
    }

    companion object {
        const val CREATED_DATE = "created_date"
        const val ENCRYPTED_NOTE = "encrypted_note"
        const val HIGHLIGHT_COLOR = "color"
        const val ISBN = "isbn"
        const val UPDATED_DATE = "updated_date"

        fun fromMap(data: MapType, key: String, mutablePreferences: MutablePreferences): BaseBookmark {
            val encryptedNote = data[ENCRYPTED_NOTE] as? String
            // The decrypted note is stored under a key made from the encrypted note
            val decryptedNote = encryptedNote?.let { mutablePreferences.get(it.toLabelName()) as String? }
            val isbn = data[ISBN] as? String ?: ""
            // A missing or unrecognised color value falls back to Yellow.
            val color = BookmarkColor.from(data[HIGHLIGHT_COLOR] as? String) ?: BookmarkColor.Yellow
            // Dates stored in any form other than ClockTime are read as null.
            val createdDate = (data[CREATED_DATE] as? ClockTime)?.toJodaInstant()
            val updatedDate = (data[UPDATED_DATE] as? ClockTime)?.toJodaInstant()

            return BaseBookmark(
                key,
                isbn,
                color,
                createdDate,
                updatedDate,
                encryptedNote,
                decryptedNote
            )
        }
    }
}
