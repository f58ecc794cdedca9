/*
 * Describes one material's download state, progress and file path, and sends it through an Android
 * Parcel as four fields in a fixed order that CREATOR reads back.
 */
package com.dorbelia.core.models

import android.os.Parcel
import android.os.Parcelable

open class DownloadStatus(
    open val materialId: String = "",
    open val state: DownloadState = DownloadState.NotStarted,
    open val progress: Double = 0.0,
    open val filePath: String = ""
) : Parcelable {

    /**
     * Counts as downloaded only in the Finished state.
     */
    val isDownloaded: Boolean
        get() = state == DownloadState.Finished

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(materialId)
        dest.writeString(state.name)
        dest.writeDouble(progress)
        dest.writeString(filePath)
    }

    companion object CREATOR : Parcelable.Creator<DownloadStatus> {
        /**
         * Reads fields in writeToParcel's order; valueOf throws on an unknown state name and each
         * !! throws on a null string.
         */
        override fun createFromParcel(parcel: Parcel): DownloadStatus =
            DownloadStatus(
                parcel.readString()!!,
                DownloadState.valueOf(parcel.readString()!!),
                parcel.readDouble(),
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<DownloadStatus?> = arrayOfNulls(size)
    }
}
