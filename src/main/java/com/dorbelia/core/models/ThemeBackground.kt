package com.dorbelia.core.models

import android.os.Parcel
import android.os.Parcelable
import util.toDoubleValue

/** The gradient behind a theme shelf: start and end colours (as "#RRGGBB" text) and its angle. */
data class ThemeBackground(
    val angle: Float,
    val start: String,
    val end: String,
) : Parcelable {

    override fun describeContents() = 0

    // Written inline, in the order CREATOR reads it.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(angle)
        dest.writeString(start)
        dest.writeString(end)
    }

    companion object {
        const val ANGLE = "angle"
        const val START = "start"
        const val END = "end"

        /** White to white at 0 degrees: no visible gradient. */
        fun emptyThemeBackground() = ThemeBackground(0f, "#FFFFFF", "#FFFFFF")

        /** Missing colours are white and a missing angle is 0. */
        fun fromMap(data: Map<String, Any>) = ThemeBackground(
            angle = data[ANGLE].toDoubleValue()?.toFloat() ?: 0f,
            start = data[START] as? String ?: "#FFFFFF",
            end = data[END] as? String ?: "#FFFFFF",
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<ThemeBackground> {
            override fun createFromParcel(parcel: Parcel) =
                ThemeBackground(parcel.readFloat(), parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<ThemeBackground?>(size)
        }
    }
}
