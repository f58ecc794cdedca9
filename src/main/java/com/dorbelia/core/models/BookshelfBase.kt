/*
 * Holds a shelf's id, type and title, built from a string-keyed map or carried through a Parcel.
 * fromMap takes the id from the map key and resolves the type through BookshelfType.from, so a
 * missing or unknown type becomes Standard. The Parcel form writes the enum name rather than its
 * type string, and the private constructor reads the three strings back in that order using
 * valueOf.
 */
package com.dorbelia.core.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

open class BookshelfBase(
    override val id: String,
    override val bookShelfType: BookshelfType,
    override val title: String
) : IBookShelfBase, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookshelfBase> =
            object : Parcelable.Creator<BookshelfBase> {
                override fun createFromParcel(source: Parcel) = BookshelfBase(source = source)
                override fun newArray(size: Int) = arrayOfNulls<BookshelfBase?>(size)
            }

        const val TYPE = "type"
        const val TITLE = "title"

        fun fromMap(data: Map<String, Any?>, key: String): BookshelfBase {
            val type = data[TYPE] as? String
            // A missing or non-string title becomes an empty string rather than failing.
            val title = data[TITLE] as? String ?: ""

            return BookshelfBase(
                id = key,
                bookShelfType = BookshelfType.from(type),
                title = title
            )
        }
    }

    // Constructor for Parcelable
    private constructor(source: Parcel): this(
        id = source.readString()!!,
        bookShelfType = BookshelfType.valueOf(source.readString()!!),
        title = source.readString()!!
    )

    override fun describeContents(): Int = 0

    @SuppressLint("WriteToParcel")
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(bookShelfType.name)
        dest.writeString(title)
    }

}
