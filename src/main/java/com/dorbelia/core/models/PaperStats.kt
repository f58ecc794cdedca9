/*
 * Holds one day's paper reading totals under dateKey, built from a stored map or passed between
 * Android components as a Parcelable. Each nullable field is written with a presence flag so the
 * creator can restore nulls.
 */
package com.dorbelia.core.models

import android.os.Parcel
import android.os.Parcelable
import app.dorbelia.prefs.DataUtils
import kotlin.math.floor

class PaperStats(
    val dateKey: String,
    val endPage: Int?,
    val pagesRead: Int?,
    val secondsRead: Long?
) : Parcelable {

    /**
     * Null seconds count as zero and partial minutes are dropped: 125 seconds gives 2.08, floored
     * to 2.
     */
    val minutesRead get() = (secondsRead ?: 0L).div(60.0).let { floor(it).toLong() }
    val seconds get() = secondsRead ?: 0L

    override fun describeContents() = 0

    /**
     * Each nullable field is a 0 flag for null, or a 1 followed by the value; createFromParcel
     * must read in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(dateKey)

        if (endPage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(endPage)
        }

        if (pagesRead == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pagesRead)
        }

        if (secondsRead == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(secondsRead)
        }
    }

    companion object {
        const val END_PAGE = "end_page"
        const val PAGES_READ = "pages_read"
        const val SECONDS_READ = "seconds_read"
        /**
         * The key argument becomes dateKey, and the map supplies the three totals under the
         * constants above.
         */
        fun fromMap(data: Map<*, *>, key: String) = PaperStats(
            key,
            DataUtils.toInteger(data[END_PAGE]),
            DataUtils.toInteger(data[PAGES_READ]),
            DataUtils.toLong(data[SECONDS_READ]),
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<PaperStats> {
            override fun createFromParcel(parcel: Parcel) = PaperStats(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )

            override fun newArray(size: Int): Array<PaperStats?> = arrayOfNulls(size)
        }
    }
}
