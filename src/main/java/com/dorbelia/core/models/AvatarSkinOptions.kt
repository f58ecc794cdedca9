/*
 * Holds an avatar's skin tone as a non-null string and parcels it as one string; createFromParcel
 * applies !!, so reading a null string throws rather than building an object.
 */
package com.dorbelia.core.models

import android.os.Parcel
import android.os.Parcelable

data class AvatarSkinOptions(
    val skinTone: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(skinTone)
    }

    companion object CREATOR : Parcelable.Creator<AvatarSkinOptions> {
        override fun createFromParcel(parcel: Parcel): AvatarSkinOptions {
            return AvatarSkinOptions(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AvatarSkinOptions?> {
            return arrayOfNulls(size)
        }
    }
}
