package com.dorbelia.core.models

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.Instant

/** A plain front-page shelf: a title and an App Search filter with a few preview books. */
class StandardBookshelf(
    override val id: String,
    override val title: String,
    override val appSearchFilters: String,
    override val previewMaterial: List<PreviewBook>,
    override val start: Instant,
    override val end: Instant?,
) : DefaultBookShelf(id, BookshelfType.Standard, title, appSearchFilters, previewMaterial, start, end), Parcelable {

    // Read back in this order by CREATOR.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(appSearchFilters)
        dest.writeInt(previewMaterial.size)
        previewMaterial.forEach { dest.writeParcelable(it, flags) }
        dest.writeSerializable(start)
        dest.writeSerializable(end)
    }

    override fun describeContents(): Int = 0

    companion object {
        /** The shelf fields as DefaultBookShelf reads them; the id is the key. */
        fun fromMap(data: Map<String, Any?>, key: String): StandardBookshelf {
            val shelf = DefaultBookShelf.fromMap(data, key)
            return StandardBookshelf(key, shelf.title, shelf.appSearchFilters, shelf.previewMaterial, shelf.start, shelf.end)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<StandardBookshelf> {
            override fun createFromParcel(parcel: Parcel) = StandardBookshelf(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                List(parcel.readInt()) { parcel.readParcelable<PreviewBook>(StandardBookshelf::class.java.classLoader)!! },
                parcel.readSerializable() as Instant,
                parcel.readSerializable() as Instant?,
            )

            override fun newArray(size: Int) = arrayOfNulls<StandardBookshelf?>(size)
        }
    }
}
