/*
 * Pairs a license id with an optional LoanProvider. fromMap reads it from a map, and CREATOR reads
 * it from a Parcel in the order writeToParcel writes it.
 */
package com.dorbelia.core.models

import android.os.Parcel
import android.os.Parcelable

class LoanLicense(
    override val id: String,
    val type: LoanProvider?
) : Mappable, Parcelable {

    companion object : Mapper {

        const val ID = "id"
        const val TYPE = "type"

        /**
         * A missing or non-string id becomes an empty string; type is null when TYPE is absent or
         * names no provider.
         */
        override fun fromMap(data: Map<String, Any?>, key: String): LoanLicense =
            LoanLicense(
                id = (data[ID] as? String).orEmpty(),
                type = LoanProvider.from(data[TYPE] as? String)
            )

        override fun toMap(obj: Mappable): Map<String, Any?> = throw NotImplementedError()

        @JvmField
        val CREATOR: Parcelable.Creator<LoanLicense> = object : Parcelable.Creator<LoanLicense> {
            override fun createFromParcel(parcel: Parcel) = LoanLicense(
                id = parcel.readString()!!,
                type = if (parcel.readInt() != 0) LoanProvider.valueOf(parcel.readString()!!) else null
            )

            override fun newArray(size: Int): Array<LoanLicense?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    /**
     * After a 1 flag, the provider's enum name is written rather than its value string, and
     * CREATOR reads it back with valueOf; a 0 flag means null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(type.name)
        }
    }
}
