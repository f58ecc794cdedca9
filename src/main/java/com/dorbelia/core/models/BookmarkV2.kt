/*
 * Describes a bookmark that adds a CFI location, a section index and the selected text to the
 * fields it passes up to BaseBookmark. fromMap lets BaseBookmark.fromMap parse those shared
 * fields, using the given preferences, and then reads the three extra keys itself. toMap appends
 * the same three keys to the map the base class produces, so the two methods use matching key
 * names.
 */
package com.dorbelia.core.models

import org.joda.time.Instant
import androidx.datastore.preferences.core.MutablePreferences

data class BookmarkV2(
    override val id: String = "",
    override val isbn: String = "",
    override val color: BookmarkColor = BookmarkColor.Yellow,
    override val encryptedNote: String? = null,
    override val decryptedNote: String? = null,
    override val createdDate: Instant? = null,
    override val updatedDate: Instant? = null,
    val cfi: String = "",
    val sectionIndex: Int = -1,
    val text: String = ""
) : BaseBookmark(id = id,
    isbn = isbn,
    color = color,
    encryptedNote = encryptedNote,
    decryptedNote = decryptedNote,
    createdDate = createdDate,
    updatedDate = updatedDate
) {
    companion object {
        const val CFI = "cfi"
        const val SECTION_INDEX = "section_index"
        const val SELECTION_TEXT = "text"

        fun fromMap(data: Map<String, Any>, key: String, mutablePreferences: MutablePreferences): BookmarkV2 {
            val baseBookmark = BaseBookmark.fromMap(data, key, mutablePreferences)
            val cfi = data[CFI] as? String ?: ""
            // Only a Long value is accepted and narrowed with toInt. A missing or differently
            // typed value yields 0, not the constructor default of -1.
            val sectionIndex = (data[SECTION_INDEX] as? Long)?.toInt() ?: 0
            val text = data[SELECTION_TEXT] as? String ?: ""
            return BookmarkV2(
                id = baseBookmark.id,
                isbn = baseBookmark.isbn,
                color = baseBookmark.color,
                encryptedNote = baseBookmark.encryptedNote,
                decryptedNote = baseBookmark.decryptedNote,
                createdDate = baseBookmark.createdDate,
                updatedDate = baseBookmark.updatedDate,
                cfi = cfi,
                sectionIndex = sectionIndex,
                text = text
            )
        }
    }

    /**
     * The map plus operator keeps the right-hand entry on a key clash, so these three values
     * override any base entry with the same key.
     */
    override fun toMap() = super.toMap() +
            mapOf(
                CFI to cfi,
                SECTION_INDEX to sectionIndex,
                SELECTION_TEXT to text
            )
}
