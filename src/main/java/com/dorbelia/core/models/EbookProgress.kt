/*
 * Stores an ebook's reading position as a cfi string plus progress, with an optional start-today
 * bookmark. The map property adds cfi and the bookmark's map to the base map, and fromMap reads
 * the same keys back, turning missing strings into empty ones. Parcelling writes the base fields
 * and cfi, then a 0 or 1 flag so the reader knows whether bookmark data follows.
 */
package com.dorbelia.core.models

import android.os.Parcel
import android.os.Parcelable
import extensions.withEntry

data class EbookProgress(
    override val id: String,
    override val materialId: String,
    override val progress: Double,
    override val type: BookType = BookType.Ebook,
    val cfi: String,
    val startTodayBookmark: StartTodayBookmark? = null
) : BaseBookProgress(id, materialId, progress, type), Parcelable {

    override val map: Map<String, Any>
        get() {
            var map: Map<String, Any> = super.map.withEntry(CFI, cfi)
            // The bookmark is only added when it is set.
            startTodayBookmark?.map?.also {
                map = map + (START_TODAY_BOOKMARK to it)
            }
            return map
        }

    /**
     * Returns a copy with the bookmark replaced; type is not passed, so the copy always gets
     * BookType.Ebook whatever this instance's type was.
     */
    fun setStartTodayBookmark(bookmark: StartTodayBookmark) =
        EbookProgress(
            id = this.id,
            materialId = materialId,
            cfi = cfi,
            progress = progress,
            startTodayBookmark = bookmark
        )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(materialId)
        dest.writeDouble(progress)
        dest.writeString(type.name)
        dest.writeString(cfi)

        // The flag is read first by createFromParcel, which reads a bookmark only when it is not
        // 0.
        if (this.startTodayBookmark == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            startTodayBookmark.writeToParcel(dest, flags)
        }
    }

    companion object {
        /**
         * The key becomes the id, so the map need not hold one; a missing or non-string cfi
         * becomes an empty string, and type stays the default Ebook.
         */
        fun fromMap(data: Map<String, Any>, key: String): EbookProgress {
            val base = BaseBookProgress.fromMap(data)

            // A bookmark is built only when the entry is a map; a missing or non-string cfi or
            // date inside it becomes empty.
            @Suppress("UNCHECKED_CAST")
            val startTodayBookmarkData = data[START_TODAY_BOOKMARK] as? Map<String, Any>
            val startTodayBookmark = startTodayBookmarkData?.let {
                StartTodayBookmark(
                    cfi = it["cfi"] as? String ?: "",
                    date = it[DATE] as? String ?: ""
                )
            }

            return EbookProgress(
                id = key,
                materialId = base.materialId,
                cfi = data[CFI] as? String ?: "",
                progress = base.progress,
                startTodayBookmark = startTodayBookmark
            )
        }

        const val START_TODAY_BOOKMARK = "start_today_bookmark"
        const val CFI = "cfi"
        const val DATE = "date"

        @JvmField
        val CREATOR: Parcelable.Creator<EbookProgress> = object : Parcelable.Creator<EbookProgress> {
            override fun createFromParcel(parcel: Parcel): EbookProgress =
                EbookProgress(
                    id = parcel.readString()!!,
                    materialId = parcel.readString()!!,
                    progress = parcel.readDouble(),
                    type = BookType.valueOf(parcel.readString()!!),
                    cfi = parcel.readString()!!,
                    startTodayBookmark = if (parcel.readInt() == 0) null else StartTodayBookmark.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int): Array<EbookProgress?> = arrayOfNulls(size)
        }
    }
}
