/*
 * Adds a numeric id to the download status and uses its own parcel layout, with id first and the
 * other fields in a different order from the parent's.
 */
package com.dorbelia.core.models

import android.os.Parcel
import android.os.Parcelable

data class EbookDownloadStatus(
    val id: Long = 0,
    override val filePath: String = "",
    override val materialId: String = "",
    override val state: DownloadState = DownloadState.NotStarted,
    override val progress: Double = 0.0
) : DownloadStatus(materialId, state, progress) {

    override fun describeContents(): Int = 0

    /**
     * Must stay in step with createFromParcel below: id, filePath, materialId, state name,
     * progress.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(filePath)
        dest.writeString(materialId)
        dest.writeString(state.name)
        dest.writeDouble(progress)
    }

    companion object CREATOR : Parcelable.Creator<EbookDownloadStatus> {
        /**
         * Only reads parcels this class wrote, since the parent's CREATOR expects another field
         * order.
         */
        override fun createFromParcel(parcel: Parcel): EbookDownloadStatus =
            EbookDownloadStatus(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                DownloadState.valueOf(parcel.readString()!!),
                parcel.readDouble()
            )

        override fun newArray(size: Int): Array<EbookDownloadStatus?> = arrayOfNulls(size)
    }
}
