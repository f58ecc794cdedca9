/*
 * Models a theme bookshelf: a DefaultBookShelf fixed to the Theme type that also carries a
 * description and a ThemeBackground. It is built either from a key-value map through fromMap,
 * which reuses the base parser for the shared fields, or rebuilt from a Parcel through CREATOR.
 * The parcel constructor reads fields in exactly the order writeToParcel writes them, so the two
 * must change together.
 */
package com.dorbelia.core.models

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.Instant

class ThemeBookshelf(
    override val id: String,
    override val title: String,
    override val appSearchFilters: String,
    override val previewMaterial: List<PreviewBook>,
    override val start: Instant,
    override val end: Instant?,
    val description: String,
    val background: ThemeBackground
) : DefaultBookShelf(
    id = id,
    bookShelfType = BookshelfType.Theme,
    title = title,
    appSearchFilters = appSearchFilters,
    previewMaterial = previewMaterial,
    start = start,
    end = end
), Parcelable {

    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        ArrayList<PreviewBook?>().apply {
            // The item count written ahead of the items tells how many entries to read; for two
            // previews the parcel holds 2 and then two parcelables.
            repeat(parcel.readInt()) { add(parcel.readParcelable(ThemeBookshelf::class.java.classLoader)) }
        } as List<PreviewBook>,
        parcel.readSerializable() as Instant,
        parcel.readSerializable() as Instant?,
        parcel.readString()!!,
        ThemeBackground.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(appSearchFilters)
        dest.writeInt(previewMaterial.size)
        previewMaterial.forEach { dest.writeParcelable(it, flags) }
        dest.writeSerializable(start)
        // end may be null; writeSerializable accepts null and the reader casts it back to
        // Instant?.
        dest.writeSerializable(end)
        dest.writeString(description)
        // The background goes in without a class marker, so the reader must call
        // ThemeBackground.CREATOR directly at this position.
        background.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ThemeBookshelf> {
            override fun createFromParcel(parcel: Parcel): ThemeBookshelf = ThemeBookshelf(parcel)
            override fun newArray(size: Int): Array<ThemeBookshelf?> = arrayOfNulls(size)
        }

        const val DESCRIPTION = "description"
        const val BACKGROUND = "background"

        fun fromMap(data: Map<String, Any?>, key: String): ThemeBookshelf {
            val default = DefaultBookShelf.fromMap(data, key = key)
            // A missing or non-map background yields an empty background, just as a missing
            // description becomes an empty string.
            val background = (data[BACKGROUND] as? Map<String, Any>)
                ?.let { ThemeBackground.fromMap(it) }
                ?: ThemeBackground.emptyThemeBackground()
            return ThemeBookshelf(
                id = key,
                title = default.title,
                previewMaterial = default.previewMaterial,
                appSearchFilters = default.appSearchFilters,
                start = default.start,
                end = default.end,
                description = (data[DESCRIPTION] as? String) ?: "",
                background = background
            )
        }

    }

}
