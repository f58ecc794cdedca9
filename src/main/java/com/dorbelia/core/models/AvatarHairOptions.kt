/*
 * Adds a hair style to the generic part options, and as a data class it gets value equality and
 * copy. The setters override the base ones and return copies, so the style is kept when the id or
 * color changes.
 */
package com.dorbelia.core.models

import android.os.Parcel
import android.os.Parcelable

data class AvatarHairOptions(
    override val id: Int,
    override val color: String? = null,
    val style: AvatarHairStyle = AvatarHairStyle.NoHair
): AvatarPartOptions(id, color) {
    override fun setId(id: Int): AvatarHairOptions {
        return copy(id = id)
    }
    override fun setColor(color: String?): AvatarHairOptions {
        return copy(color = color)
    }
    override fun describeContents(): Int {
        return 0
    }
    /**
     * The style is written by its enum name, not its value string, and read back with valueOf,
     * which throws for a name that AvatarHairStyle does not declare.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(color)
        parcel.writeString(style.name)
    }

    companion object CREATOR : Parcelable.Creator<AvatarHairOptions> {
        override fun createFromParcel(parcel: Parcel): AvatarHairOptions {
            return AvatarHairOptions(
                parcel.readInt(),
                parcel.readString(),
                AvatarHairStyle.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<AvatarHairOptions?> {
            return arrayOfNulls(size)
        }
    }
}
