/*
 * Holds one shelf's data, built from a keyed JSON entry, and passes it between Android components
 * as a Parcelable. The Mapper's fromJSON takes the entry key as both id and sid, and reads the
 * title map from the entry's i18n name object. writeToParcel and Creator.createFromParcel must
 * handle the fields in the same order: id, sid, book count, map size, then key/value pairs, the
 * "no" title and order. CREATOR exposes Creator to the platform.
 */
package com.dorbelia.library.models

import android.os.Parcel
import android.os.Parcelable

class ShelfIndex(
    id: String,
    val sid: String,
    val bookCount: Long,
    val titleDict: Map<String, String>,
    val norwegianTitle: String,
    val order: Long
) : JSONMappable(id), Parcelable {

    fun equals(other: ShelfIndex): Boolean = id == other.id

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(sid)
        dest.writeLong(bookCount)
        // The size goes first so createFromParcel knows how many key/value pairs to read back.
        dest.writeInt(titleDict.size)
        titleDict.forEach { (key, value) ->
            dest.writeString(key)
            dest.writeString(value)
        }
        dest.writeString(norwegianTitle)
        dest.writeLong(order)
    }

    class Creator : Parcelable.Creator<ShelfIndex> {
        override fun createFromParcel(parcel: Parcel): ShelfIndex = ShelfIndex(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            LinkedHashMap<String, String>().apply {
                // LinkedHashMap keeps the pairs in the order they were written.
                val size = parcel.readInt()
                for (i in 0 until size) {
                    put(parcel.readString()!!, parcel.readString()!!)
                }
            },
            parcel.readString()!!,
            parcel.readLong()
        )

        override fun newArray(size: Int): Array<ShelfIndex?> = arrayOfNulls(size)
    }

    companion object Mapper : JSONMapper {
        private const val I18N = "i18n"
        private const val NAME = "name"
        private const val NO = "no"
        private const val BOOK_COUNT = "book_count"
        private const val ORDER = "order"

        override fun toJSON(obj: JSONMappable): Map<String, Any> = TODO("not implemented")

        override fun fromJSON(data: Map<String, Any>, key: String): ShelfIndex {
            // Each cast throws if its key is missing or holds another type.
            val i18n = data[I18N] as Map<*, *>
            val nameMap = i18n[NAME] as Map<String, String>
            // A name map without a "no" entry makes the norwegianTitle cast throw. Both count
            // fields must already be Long, not Int.
            return ShelfIndex(
                id = key,
                sid = key,
                bookCount = data[BOOK_COUNT] as Long,
                titleDict = nameMap,
                norwegianTitle = nameMap[NO] as String,
                order = data[ORDER] as Long
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ShelfIndex> = Creator()
    }
}
