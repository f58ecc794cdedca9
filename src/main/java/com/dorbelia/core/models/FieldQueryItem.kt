/*
 * Pairs a field name with a query string, built either from a storage map or from an Android
 * parcel whose fields are written and read as id, field, then query.
 */
package com.dorbelia.core.models

import android.os.Parcel
import android.os.Parcelable

class FieldQueryItem(
        override val id: String,
        val field: String,
        val query: String,
): Mappable, Parcelable {
    companion object : Mapper {
        const val FIELD = "field"
        const val QUERY = "query"

        override fun toMap(obj: Mappable): Map<String, Any?> {
            throw NotImplementedError()
        }

        /**
         * Unlike FavoriteGroup, both values are hard casts, so a missing or non-string field
         * throws instead of defaulting.
         */
        override fun fromMap(data: Map<String, Any?>, key: String): FieldQueryItem {
            return FieldQueryItem(
                id = key,
                field = data[FIELD] as String,
                query = data[QUERY] as String,
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FieldQueryItem> = object : Parcelable.Creator<FieldQueryItem> {
            override fun createFromParcel(parcel: Parcel) = FieldQueryItem(
                id = parcel.readString()!!,
                field = parcel.readString()!!,
                query = parcel.readString()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<FieldQueryItem>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Writes in the exact order CREATOR reads back; reordering either side would swap the values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(field)
        writeString(query)
    }
}
