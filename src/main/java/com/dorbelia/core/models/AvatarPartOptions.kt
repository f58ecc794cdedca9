/*
 * Describes one avatar part by a numeric id and an optional color, and parcels them as an int
 * followed by a string. The class is open so AvatarHairOptions can extend it, and its open setters
 * return new instances that a subclass overrides to keep its own fields. It does not override
 * equals or hashCode, so two instances with the same id and color are not equal.
 */
package com.dorbelia.core.models

import android.os.Parcel
import android.os.Parcelable

open class AvatarPartOptions(
    open val id: Int,
    open val color: String? = null
): Parcelable {
    open fun setId(id: Int): AvatarPartOptions {
        return AvatarPartOptions(id, color)
    }
    open fun setColor(color: String?): AvatarPartOptions {
        return AvatarPartOptions(id, color)
    }
    override fun toString(): String {
        return "AvatarPartOptions(id=$id, color=$color)"
    }

    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(color)
    }

    companion object CREATOR : Parcelable.Creator<AvatarPartOptions> {
        override fun createFromParcel(parcel: Parcel): AvatarPartOptions {
            return AvatarPartOptions(
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AvatarPartOptions?> {
            return arrayOfNulls(size)
        }
    }
}
