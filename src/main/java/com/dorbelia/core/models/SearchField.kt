package com.dorbelia.core.models

import android.os.Parcel
import android.os.Parcelable

/** A field of the book search index that a query or an autocomplete hit refers to. */
enum class SearchField(val value: String) : Parcelable {
    All("all"),
    Title("title"),
    Author("author"),
    Narrator("narrator"),
    Translator("translator"),
    Editor("editor"),
    Publisher("publisher"),
    Category("category"),
    Genre("genre"),
    CollectionTitle("collection_title"),
    Isbn("isbn"),
    ThemaCodes("thema_codes");

    override fun describeContents() = 0

    // Travels by name; CREATOR reads it back with valueOf.
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    companion object {
        /** Null for a field name the app does not know. */
        fun from(value: String): SearchField? = entries.firstOrNull { it.value == value }

        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchField> {
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<SearchField?>(size)
        }
    }
}
