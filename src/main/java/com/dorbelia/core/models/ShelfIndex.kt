/*
 * ShelfIndex describes a named, ordered shelf with preview books and field query items, built from
 * a string-keyed map by fromMap. It is passed between components as a Parcel. Each list is written
 * as a count followed by its elements, and createFromParcel reads the same count back before
 * reading that many items.
 */
package com.dorbelia.core.models

import android.os.Parcel
import android.os.Parcelable

class ShelfIndex(
    override val id: String,
    val name: String,
    val order : Long,
    val orgId: String,
    val previewBooks: List<PreviewBook>,
    val queryItems: List<FieldQueryItem>) : Mappable, Parcelable {

    /**
     * Compares ids only; as an overload it is picked only where the argument's static type is
     * ShelfIndex.
     */
    fun equals(other: ShelfIndex): Boolean {
        return id.equals(other.id)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeLong(order)
        dest.writeString(orgId)
        dest.writeInt(previewBooks.size)
        // Preview books go through writeParcelable, which records each item's class, while query
        // items write their fields directly and are read back through FieldQueryItem.CREATOR with
        // no class information.
        previewBooks.forEach { dest.writeParcelable(it, flags) }
        dest.writeInt(queryItems.size)
        queryItems.forEach { it.writeToParcel(dest, 0) }
    }

    companion object : Mapper {
        const val NAME = "name"
        const val ORDER = "order"
        const val ORG_ID = "org_id"
        const val PREVIEW_BOOKS = "preview_books"
        const val QUERY = "query"

        @JvmField val CREATOR: Parcelable.Creator<ShelfIndex> = object : Parcelable.Creator<ShelfIndex> {
            override fun createFromParcel(parcel: Parcel): ShelfIndex {
                val id = parcel.readString()!!
                val name = parcel.readString()!!
                val order = parcel.readLong()
                val orgId = parcel.readString()!!
                val previewBookCount = parcel.readInt()
                val previewBooks = mutableListOf<PreviewBook>()
                (0 until previewBookCount).forEach { _ -> previewBooks.add(parcel.readParcelable(ShelfIndex::class.java.classLoader)!!) }
                val queryItemCount = parcel.readInt()
                val queryItems = mutableListOf<FieldQueryItem>()
                (0 until queryItemCount).forEach {_ -> queryItems.add(FieldQueryItem.CREATOR.createFromParcel(parcel)) }
                return ShelfIndex(id, name, order, orgId, previewBooks, queryItems)
            }

            override fun newArray(size: Int): Array<ShelfIndex?> {
                return arrayOfNulls(size)
            }
        }


        override fun toMap(obj: Mappable): Map<String, Any> {
            TODO()
        }

        override fun fromMap(data: Map<String, Any?>, key: String): ShelfIndex {
            // Missing preview_books or query entries, or entries that are not ArrayLists, throw;
            // each element is converted with an empty key.
            val previewBooks = (data[PREVIEW_BOOKS] as ArrayList<Map<String, Any>>).map { PreviewBook.fromMap(it, "") }
            val queryItems = (data[QUERY] as ArrayList<Map<String, Any>>).map { FieldQueryItem.fromMap(it, "") }
            // The name is stored per language code; the "da" entry is used
            val name = (data[NAME] as Map<String, Any>)["da"] as? String ?: ""
            // An order that is absent or not a Long becomes -1.
            val order = data[ORDER] as? Long ?: -1
            return ShelfIndex(
                key,
                name,
                order,
                data[ORG_ID] as String,
                previewBooks,
                queryItems)
        }
    }
}
