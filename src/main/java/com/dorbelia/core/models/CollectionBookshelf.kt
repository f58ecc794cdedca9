/*
 * Models a bookshelf of collection ids that can be built from a map keyed by shelf id and passed
 * through an Android Parcel. fromMap takes the title from BookshelfBase.fromMap and the id from
 * the key. writeToParcel and CREATOR must write and read id, title and the id list in the same
 * order.
 */
package com.dorbelia.core.models

import android.os.Parcel
import android.os.Parcelable

class CollectionBookshelf(
    override val id: String,
    override val title: String,
    val collectionIds: List<String>,
) : BookshelfBase(id, BookshelfType.Collection, title), Parcelable {
    override fun describeContents() = 0
    /**
     * Fields are written in the order createFromParcel reads them back; reordering either side
     * would put the title into the id.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(title)
        dest.writeStringList(collectionIds)
    }

    companion object {
        const val COLLECTION_IDS = "collections"

        /**
         * The key, not any id inside the map, becomes the shelf id. A collections value that is
         * absent or not a list gives an empty list.
         */
        fun fromMap(data: Map<String, Any?>, key: String): CollectionBookshelf {
            val res = BookshelfBase.fromMap(data, key)
            return CollectionBookshelf(
                id = key,
                title = res.title,
                collectionIds = data[COLLECTION_IDS] as? List<String> ?: emptyList()
            )
        }

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<CollectionBookshelf> =
            object : Parcelable.Creator<CollectionBookshelf> {
                // The non-null assertions throw if the parcel holds a null string or list at that
                // position.
                override fun createFromParcel(source: Parcel) = CollectionBookshelf(
                    source.readString()!!,
                    source.readString()!!,
                    source.createStringArrayList()!!,
                )

                override fun newArray(size: Int): Array<CollectionBookshelf?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
