/*
 * Holds a bookcase entry's ids, type, addition timestamp, title, lix, word count and duration, and
 * converts it to and from both a string-keyed map and a Parcel. The companion serves as the
 * Mapper: toMap stores the fields under the key constants, and fromMap rebuilds the entry with the
 * map's key as its id. The Parcel path pairs writeToParcel with a private constructor that must
 * read the fields in exactly the order they are written.
 */
package com.dorbelia.core.models

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.Timestamp
import app.dorbelia.prefs.DataUtils

class BookcaseBook(
    override val id: String,
    override val materialId: String,
    override val type: BookType,
    val added: Timestamp,
    val title: String,
    val lix: Int?,
    val wordCount: Int,
    val duration: Double
) : IBookIsbnAndType, Parcelable, Mappable {

    companion object: Mapper {
        @JvmField
        val CREATOR: Parcelable.Creator<BookcaseBook> = object : Parcelable.Creator<BookcaseBook> {
            override fun createFromParcel(source: Parcel) = BookcaseBook(source)
            override fun newArray(size: Int) = arrayOfNulls<BookcaseBook?>(size)
        }

        const val ADDED = "added"
        const val LIX = "lix"
        const val TITLE = "title"
        const val BOOK_TYPE = "material_type"
        const val DURATION = "duration_seconds"
        const val WORD_COUNT = "word_count"

        const val MATERIAL_ID = "material_id"

        /**
         * The cast throws ClassCastException for any other Mappable. The id is left out because
         * fromMap takes it from the key, type is stored by its type string (Ebook as "ebook"), and
         * a null lix is stored as a null value.
         */
        override fun toMap(obj: Mappable) = with(obj as BookcaseBook) {
            mapOf(
                BOOK_TYPE to type.type,
                ADDED to added,
                TITLE to title,
                LIX to lix,
                WORD_COUNT to wordCount,
                DURATION to duration,
                MATERIAL_ID to this.materialId
            )
        }

        /**
         * Missing or mistyped fields fall back to empty strings, Unknown type, 0 words, 0.0
         * seconds or a null lix. The added field has no fallback, so an absent or non-Timestamp
         * value throws.
         */
        override fun fromMap(data: Map<String, Any?>, key: String) = BookcaseBook(
            id = key,
            materialId = data[MATERIAL_ID] as? String ?: "",
            type = BookType.from(data[BOOK_TYPE] as? String ?: ""),
            added = data[ADDED] as Timestamp,
            title = data[TITLE] as? String ?: "",
            lix = DataUtils.toInteger(data[LIX]),
            wordCount = DataUtils.toInteger(data[WORD_COUNT]) ?: 0,
            duration = DataUtils.toDouble(data[DURATION]) ?: 0.0
        )

    }

    /**
     * The type is restored with valueOf on the enum name. The lix is read as a second int only
     * when the preceding flag is non-zero.
     */
    private constructor(parcel: Parcel): this(
        id = parcel.readString()!!,
        materialId = parcel.readString()!!,
        type = BookType.valueOf(parcel.readString()!!),
        added = parcel.readParcelable<Timestamp>(BookcaseBook::class.java.classLoader)!!,
        title = parcel.readString()!!,
        lix = when (parcel.readInt()) { 0 -> null; else -> parcel.readInt() },
        wordCount = parcel.readInt(),
        duration = parcel.readDouble()
    )

    override fun describeContents(): Int = 0

    @SuppressWarnings("WriteToParcel")
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(materialId)
        // The enum name is written, not its type string, because the parcel constructor restores
        // it with valueOf.
        writeString(type.name)
        writeParcelable(added, flags)
        writeString(title)
        // A presence flag precedes the optional lix value
        if (lix == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(lix)
        }
        writeInt(wordCount)
        writeDouble(duration)
    }
}
