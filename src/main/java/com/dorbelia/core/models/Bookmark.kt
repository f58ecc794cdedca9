/*
 * Bookmark holds a user's reading position in a book, identified by id, and converts to and from a
 * string-keyed map through its companion Mapper and to and from an Android Parcel. The id is not
 * stored in the map; it comes back in as the key argument of fromMap. Both map directions cap
 * progress at 100, and equality and hashing use only the id.
 */
package com.dorbelia.core.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a bookmark in a book made by a user.
 * The [cfi] is a string that describes a range in an epub document. It can be a position in a document.
 *
 * [Bookmark] equality is solely based on [id].
 */
class Bookmark(
    override val id: String,
    val isbn: String,
    val cfi: String,
    val progress: Double,
    val sectionIndex: Int,
    val sectionHref: String,
    val progressInSection: Double) : Mappable, Parcelable {

    /**
     * This is an overload, chosen when the argument's static type is Bookmark; it uses the same
     * id-only rule as equals(Any?), so the two agree.
     */
    fun equals(other: Bookmark): Boolean {
        return this.id == other.id
    }

    override fun equals(other: Any?): Boolean {
        return other is Bookmark && this.id == other.id
    }

    /**
     * Hashing the id alone keeps hashCode consistent with equals, so two bookmarks with the same
     * id but different positions count as one entry in a HashSet.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in CREATOR.createFromParcel exactly;
     * reordering only one side shifts every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(isbn)
        dest.writeString(cfi)
        dest.writeDouble(progress)
        dest.writeInt(sectionIndex)
        dest.writeString(sectionHref)
        dest.writeDouble(progressInSection)
    }

    companion object : Mapper {
        const val ISBN = "isbn"
        const val CFI = "cfi"
        const val PROGRESS = "progress"
        const val SECTION_INDEX = "section_index"
        const val SECTION_HREF = "section_href"
        const val PROGRESS_IN_SECTION = "progress_in_section"

        /**
         * A Mappable that is not a Bookmark throws ClassCastException here; progress 150.0 is
         * stored as 100.0, while values up to 100, negatives included, pass unchanged.
         */
        override fun toMap(obj: Mappable): Map<String, Any> {
            val bookmark = obj as Bookmark
            return mapOf(
                ISBN to bookmark.isbn,
                CFI to bookmark.cfi,
                PROGRESS to (if (bookmark.progress > 100) 100.0 else bookmark.progress),
                SECTION_INDEX to bookmark.sectionIndex,
                SECTION_HREF to bookmark.sectionHref,
                PROGRESS_IN_SECTION to bookmark.progressInSection)
        }

        /**
         * A missing or non-String ISBN or CFI throws; a Long progress of 120 becomes 120.0, then
         * 100.0; section_index is accepted only as a Long, so any other type gives 0, and
         * progress_in_section only as a Double.
         */
        override fun fromMap(data: Map<String, Any?>, key: String): Bookmark {
            // Progress may be stored either as a Double or as a Long
            var progress = data[PROGRESS] as? Double ?: (data[PROGRESS] as? Long)?.toDouble()
            if (progress != null && progress > 100) {
                progress = 100.0;
            }
            return Bookmark(
                key,
                data[ISBN] as String,
                data[CFI] as String,
                progress ?: 0.0,
                (data[SECTION_INDEX] as? Long)?.toInt() ?: 0,
                data[SECTION_HREF] as? String ?: "",
                data[PROGRESS_IN_SECTION] as? Double ?: 0.0)
        }


        @JvmField
        val CREATOR: Parcelable.Creator<Bookmark> = object : Parcelable.Creator<Bookmark> {
            // Each !! throws NullPointerException if the parcel holds a null string in that slot.
            override fun createFromParcel(parcel: Parcel) = Bookmark(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readDouble())

            override fun newArray(size: Int): Array<Bookmark?> = arrayOfNulls(size)
        }
    }
}
