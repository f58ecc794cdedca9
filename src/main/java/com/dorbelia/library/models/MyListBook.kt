/*
 * Holds one saved-list entry: id, ISBN, cover, length, optional added time and book type. The
 * companion Mapper builds entries from JSON and writes them back, and CREATOR rebuilds them from a
 * Parcel in writeToParcel's order.
 */
package com.dorbelia.library.models

import android.os.Parcel
import android.os.Parcelable
import com.dorbelia.core.models.BookType
import org.joda.time.Instant

public class MyListBook(
    id: String,
    public val isbn: String,
    public val coverUrl: String?,
    public val wordCount: Long,
    public val durationSeconds: Double,
    public val added: Instant? = null,
    public val type: BookType?
) : JSONMappable(id), Parcelable {

    /**
     * Compares only ids. This is an overload that takes MyListBook, so calls typed as Any, such as
     * those made by collections, do not reach it.
     */
    public fun equals(other: MyListBook): Boolean {
        return id == other.id
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(isbn)
        dest.writeString(coverUrl)
        dest.writeLong(wordCount)
        dest.writeDouble(durationSeconds)
        // added is written with writeSerializable and read back with readSerializable plus a cast;
        // null passes through both.
        dest.writeSerializable(added)
        // The nullable type is sent as a flag followed by the enum name, or as a lone 0. The
        // reader takes null on 0.
        type?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
    }

    public companion object Mapper : JSONMapper {

        private const val ISBN = "isbn"
        private const val COVER_URL = "cover_url"
        private const val WORD_COUNT = "word_count"
        private const val DURATION_SECONDS = "duration_seconds"
        private const val ADDED = "added"
        private const val MATERIAL_TYPE = "material_type"

        @JvmField
        public val CREATOR: Parcelable.Creator<MyListBook> = object : Parcelable.Creator<MyListBook> {
            public override fun createFromParcel(source: Parcel): MyListBook {
                return MyListBook(
                    id = source.readString()!!,
                    isbn = source.readString()!!,
                    coverUrl = source.readString(),
                    wordCount = source.readLong(),
                    durationSeconds = source.readDouble(),
                    added = source.readSerializable() as Instant?,
                    type = if (source.readInt() == 0) null else BookType.valueOf(source.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<MyListBook?> = Array(size) {
                null
            }
        }

        /**
         * isbn is required as a String and word_count as a boxed Long, so an Int value fails the
         * cast. A missing material_type gives BookType.Unknown. added is stored negated, so
         * -1_700_000_000_000 reads back as the instant 1_700_000_000_000 ms; a missing or non-Long
         * value gives null.
         */
        public override fun fromJSON(data: JSON, key: String): MyListBook {
            val materialType = if (data[MATERIAL_TYPE] != null) {
                BookType.from(data[MATERIAL_TYPE] as String)
            } else {
                BookType.Unknown
            }
            return MyListBook(
                key,
                data[ISBN] as String,
                data[COVER_URL] as? String,
                data[WORD_COUNT] as Long,
                (data[DURATION_SECONDS] as? Number)?.toDouble() ?: 0.0,
                (data[ADDED] as? Long)?.let { Instant.ofEpochMilli(-1 * it) },
                materialType
            )
        }

        /**
         * obj must be a MyListBook or the cast throws. ADDED is taken from the current time, not
         * from obj.added, and is negated as fromJSON expects. A null type writes a null
         * material_type.
         */
        public override fun toJSON(obj: JSONMappable): Map<String, Any?> {
            obj as MyListBook
            val now = Instant.now()
            return mapOf(
                ISBN to obj.isbn,
                COVER_URL to obj.coverUrl,
                WORD_COUNT to obj.wordCount,
                DURATION_SECONDS to obj.durationSeconds,
                ADDED to -1 * now.millis,
                MATERIAL_TYPE to obj.type?.type
            )
        }
    }
}
