/*
 * Builds a shelf book from either a string-keyed map or an org.json JSONObject, and exposes its
 * ISBN as materialId for IBookIsbnAndType. The map form takes both id and isbn from the supplied
 * key. The JSONObject form reads both from the isbn field and derives the cover URL from it.
 * toJSON throws, so neither form is written back.
 */
package com.dorbelia.library.models

import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.IBookIsbnAndType
import org.json.JSONObject

class ShelfBook(id: String,
                override val isbn: String,
                val coverUrl: String?,
                val wordCount: Long,
                val durationSeconds: Double,
                override val type: BookType)
    : JSONMappable(id), IBookIsbnAndType {
    override val materialId: String get() = isbn

    fun equals(other: ShelfBook): Boolean {
        return id == other.id
    }

    companion object Mapper: JSONMapper {
        override fun toJSON(obj: JSONMappable): Map<String, Any> {
            throw NotImplementedError()
        }

        private const val id = "id"
        private const val isbn = "isbn"
        private const val coverUrl = "cover_url"
        private const val wordCount = "word_count"
        private const val durationSeconds = "duration_seconds"
        private const val type = "material_type"

        override fun fromJSON(data: Map<String, Any>, key: String): ShelfBook {
            val coverUrl = data[coverUrl] as? String
            // word_count must be a Long. A missing or non-numeric duration becomes 0.0, and a
            // missing type passes "" to BookType.from.
            val wordCount = data[wordCount] as Long
            val durationSeconds = (data[durationSeconds] as? Number)?.toDouble() ?: 0.0
            val type = data[type] as? String ?: ""

            // The key is passed as both id and isbn, so no isbn field in the map is read.
            return ShelfBook(key, key, coverUrl, wordCount, durationSeconds, BookType.from(type))
        }

        fun fromJSON(data: JSONObject): ShelfBook {
            val key = data[isbn] as String
            val isbn = data[isbn] as String
            // Missing or non-numeric word counts fall back to a default estimate
            val wordCount: Long = if (!data.isNull(wordCount)) {
                when {
                    data[wordCount] is Long -> data.getLong(wordCount)
                    data[wordCount] is Int -> data.getInt(wordCount).toLong()
                    else -> 50000
                }
            } else {
                50000
            }
            // Any Number, including an Int, is read as a Double; a missing or non-numeric value
            // gives 0.0.
            val durationSeconds = if (!data.isNull(durationSeconds) && data[durationSeconds] is Number) data.getDouble(durationSeconds) else 0.0
            // This ignores any cover_url field and appends the ISBN to a fixed cover path.
            val coverUrl = "https://core.ebooks.example/material/cover/400/" + data[Mapper.isbn]
            // opt yields null for a missing field, so the type then defaults to "".
            val type = data.opt(type) as? String ?: ""

            return ShelfBook(key, isbn, coverUrl, wordCount, durationSeconds, BookType.from(type))
        }
    }
}
