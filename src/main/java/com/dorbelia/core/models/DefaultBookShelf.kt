/*
 * A bookshelf with a search-filter string, a list of preview books and a start/end time window. It
 * is built from a map holding Firebase Timestamps, or from a Parcel. fromMap takes the type and
 * title from BookshelfBase.fromMap and fills the remaining fields itself. writeToParcel and
 * Creator share a fixed field order, with the preview list written as a count followed by each
 * book.
 */
package com.dorbelia.core.models

import android.os.Parcel
import android.os.Parcelable
import app.ui.util.AppHelpers
import com.google.firebase.Timestamp
import org.joda.time.Instant

open class DefaultBookShelf(
    override val id: String,
    override val bookShelfType: BookshelfType,
    override val title: String,
    open val appSearchFilters: String,
    open val previewMaterial: List<PreviewBook>,
    open val start: Instant,
    open val end: Instant?
) : BookshelfBase(id, bookShelfType, title), Parcelable {

    companion object {
        const val QUERY = "app_search_filters"
        const val PREVIEW_MATERIALS = "preview_materials"
        const val START = "start"
        const val END = "end"

        @JvmField
        val CREATOR: Parcelable.Creator<DefaultBookShelf> = Creator()

        /**
         * A missing filter becomes an empty string and a missing preview list an empty list. Each
         * preview book is built with an empty key.
         */
        fun fromMap(data: Map<String, Any?>, key: String): DefaultBookShelf {
            // Only bookShelfType and title are used from the base result; the id comes straight
            // from key.
            val base = BookshelfBase.fromMap(data, key)
            // If start is absent or not a Timestamp, it defaults to the current moment, since
            // Joda's no-argument Instant() is now. End stays null in that case.
            return DefaultBookShelf(
                id = key,
                bookShelfType = base.bookShelfType,
                title = base.title,
                appSearchFilters = data[QUERY] as String? ?: "",
                previewMaterial = (data[PREVIEW_MATERIALS] as? List<Map<String, Any?>> ?: emptyList())
                    .map { previewData ->
                        PreviewBook.fromMap(previewData, "")
                    },
                start = (data[START] as? Timestamp)?.let { ct ->
                    AppHelpers.toJodaInstant(ct)
                } ?: Instant(),
                end = (data[END] as? Timestamp)?.let { ct ->
                    AppHelpers.toJodaInstant(ct)
                }
            )
        }
    }

    class Creator : Parcelable.Creator<DefaultBookShelf> {
        override fun createFromParcel(parcel: Parcel): DefaultBookShelf {
            return DefaultBookShelf(
                id = parcel.readString()!!,
                bookShelfType = BookshelfType.valueOf(parcel.readString()!!),
                title = parcel.readString()!!,
                appSearchFilters = parcel.readString()!!,
                previewMaterial = (0 until parcel.readInt()).map {
                    // Reads as many books as the count written ahead of the list, using this
                    // class's loader to resolve PreviewBook.
                    parcel.readParcelable<PreviewBook>(DefaultBookShelf::class.java.classLoader)!!
                },
                start = parcel.readSerializable() as Instant,
                end = parcel.readSerializable() as Instant?
            )
        }

        override fun newArray(size: Int): Array<DefaultBookShelf?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(bookShelfType.name)
        dest.writeString(title)
        dest.writeString(appSearchFilters)
        // The count goes first so createFromParcel knows how many books to read back.
        dest.writeInt(previewMaterial.size)
        previewMaterial.forEach { dest.writeParcelable(it, flags) }
        // Joda Instant is Serializable. A null end is written as null and read back as null.
        dest.writeSerializable(start)
        dest.writeSerializable(end)
    }
}
