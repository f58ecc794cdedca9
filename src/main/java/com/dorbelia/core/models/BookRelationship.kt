/*
 * Links a book to another material by kind, id and type, and round-trips through a Parcel as three
 * strings read back in write order, with the type carried as its enum name.
 */
package com.dorbelia.core.models

import android.os.Parcel
import android.os.Parcelable

class BookRelationship(
    val kind: String,
    val materialId: String,
    val materialType: BookType
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookRelationship> = object : 
            Parcelable.Creator<BookRelationship> {
            override fun createFromParcel(parcel: Parcel): BookRelationship = BookRelationship(
                kind = parcel.readString()!!,
                materialId = parcel.readString()!!,
                materialType = BookType.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int): Array<BookRelationship?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Keep this order in step with createFromParcel, where BookType.valueOf rejects unknown names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(kind)
        dest.writeString(materialId)
        dest.writeString(materialType.name)
    }
}
