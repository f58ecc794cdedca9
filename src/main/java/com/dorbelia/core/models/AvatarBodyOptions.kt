/*
 * Holds an avatar's body color, which may be null, and parcels it as a single string; writeString
 * and readString both accept null, so a null color survives the round trip.
 */
package com.dorbelia.core.models

import android.os.Parcel
import android.os.Parcelable

data class AvatarBodyOptions(
    val color: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(color)
    }

    companion object CREATOR : Parcelable.Creator<AvatarBodyOptions> {
        override fun createFromParcel(parcel: Parcel): AvatarBodyOptions {
            return AvatarBodyOptions(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AvatarBodyOptions?> {
            return arrayOfNulls(size)
        }
    }
}
