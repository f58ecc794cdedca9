/*
 * Wraps an avatar's glasses part and makes it Parcelable. The glasses are written with
 * writeParcelable and read back with readParcelable, and the !! throws if that read returns null.
 */
package com.dorbelia.core.models

import android.os.Parcel
import android.os.Parcelable

data class AvatarAccessories(
    val glasses: AvatarPartOptions
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(glasses, flags)
    }

    companion object CREATOR : Parcelable.Creator<AvatarAccessories> {
        override fun createFromParcel(parcel: Parcel): AvatarAccessories {
            return AvatarAccessories(
                parcel.readParcelable<AvatarPartOptions>(AvatarAccessories::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<AvatarAccessories?> {
            return arrayOfNulls(size)
        }
    }
}
