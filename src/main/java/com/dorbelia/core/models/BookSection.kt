/*
 * Carries a section's filename and word count through a Parcel, with writeToParcel writing the
 * string and then the int, and CREATOR reading them back in that same order.
 */
package com.dorbelia.core.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
class BookSection(val filename: String, val wordCount: Int): Parcelable {

    override fun describeContents(): Int = 0

    @SuppressLint("WriteToParcel")
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.filename)
        dest.writeInt(this.wordCount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookSection> = object : Parcelable.Creator<BookSection> {

            // The forced non-null read relies on writeToParcel always writing the non-null
            // filename first.
            override fun createFromParcel(source: Parcel) = BookSection(source.readString()!!, source.readInt())
            override fun newArray(size: Int) = arrayOfNulls<BookSection>(size)
        }
    }
}
