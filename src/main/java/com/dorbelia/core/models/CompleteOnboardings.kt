/*
 * Records whether the listen-and-read onboarding is finished and carries that flag through an
 * Android Parcel as an int.
 */
package com.dorbelia.core.models

import android.os.Parcel
import android.os.Parcelable

data class CompleteOnboardings(
    val listenAndRead: Boolean = false
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is stored as 1 or 0, and createFromParcel treats any non-zero int as true.
        dest.writeInt(if (listenAndRead) 1 else 0)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<CompleteOnboardings> =
            object : Parcelable.Creator<CompleteOnboardings> {
                override fun createFromParcel(source: Parcel) = CompleteOnboardings(
                    source.readInt() != 0
                )

                override fun newArray(size: Int): Array<CompleteOnboardings?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
