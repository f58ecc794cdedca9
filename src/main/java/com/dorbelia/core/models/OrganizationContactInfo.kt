/*
 * Holds optional website, email and phone strings, each of which may be null independently, and
 * round-trips them through a map or a parcel.
 */
package com.dorbelia.core.models

import android.os.Parcel
import android.os.Parcelable

class OrganizationContactInfo(
    val website: String?,
    val email: String?,
    val phone: String?
) : Parcelable {

    companion object {
        const val WEBSITE = "website"
        const val EMAIL = "email"
        const val PHONE = "phone"

        /**
         * Any non-null map yields an object, even an empty map, whose fields are then all null;
         * only a null map gives null. A non-string value nulls just its own field.
         */
        fun fromMap(data: Map<String, Any?>?): OrganizationContactInfo? {
            data?.let {
                return OrganizationContactInfo(
                    it[WEBSITE] as? String,
                    it[EMAIL] as? String,
                    it[PHONE] as? String
                )
            }
            return null
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<OrganizationContactInfo> {
            override fun createFromParcel(parcel: Parcel): OrganizationContactInfo =
                OrganizationContactInfo(parcel.readString(), parcel.readString(), parcel.readString())
            override fun newArray(size: Int): Array<OrganizationContactInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(website)
        dest.writeString(email)
        dest.writeString(phone)
    }
}
