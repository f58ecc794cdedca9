package com.dorbelia.core.models

import android.os.Parcel
import android.os.Parcelable

/** Where the reader stood when reading started today (cfi), and which day that was (date). */
data class StartTodayBookmark(
    val cfi: String,
    val date: String,
) : Parcelable {

    /** Stored under EbookProgress.START_TODAY_BOOKMARK. */
    val map: Map<String, Any>
        get() = mapOf(EbookProgress.CFI to cfi, EbookProgress.DATE to date)

    override fun describeContents() = 0

    // Written inline, in the order CREATOR reads it.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cfi)
        dest.writeString(date)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StartTodayBookmark> {
            override fun createFromParcel(parcel: Parcel) = StartTodayBookmark(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<StartTodayBookmark?>(size)
        }
    }
}
