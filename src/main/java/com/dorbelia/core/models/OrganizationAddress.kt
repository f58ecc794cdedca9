/*
 * Holds a postal address that is all-or-nothing: every field is a non-null string, built either
 * from a map or from four parcel strings in the same order writeToParcel uses.
 */
package com.dorbelia.core.models

import android.os.Parcel
import android.os.Parcelable

class OrganizationAddress(
    val street: String,
    val postcode: String,
    val city: String,
    val country: String,
) : Parcelable {

    companion object {
        const val STREET = "street"
        const val POSTCODE = "postcode"
        const val CITY = "city"
        const val COUNTRY = "country"

        /**
         * Returns null for a null map, and also when any of the four fields is missing or not a
         * string, because the failed cast is caught. For example, a map with street, postcode and
         * city but no country gives null, not a partial address.
         */
        fun fromMap(data: Map<String, Any?>?): OrganizationAddress? {
            data?.let {
                try {
                    return OrganizationAddress(
                        it[STREET] as String,
                        it[POSTCODE] as String,
                        it[CITY] as String,
                        it[COUNTRY] as String
                    )
                } catch (e: Exception) { }
            }
            return null
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<OrganizationAddress> {
            override fun createFromParcel(parcel: Parcel): OrganizationAddress =
                OrganizationAddress(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            override fun newArray(size: Int): Array<OrganizationAddress?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(street)
        dest.writeString(postcode)
        dest.writeString(city)
        dest.writeString(country)
    }
}
