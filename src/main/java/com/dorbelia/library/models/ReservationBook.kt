/*
 * Models a reserved book that is read from a string-keyed map and passed between Android
 * components as a Parcel. fromJSON takes isbn, cover_url, reservationId and positionInQueue from
 * the top-level map, takes libraryId and userId from its nested extra map, and uses the supplied
 * key as the id. writeToParcel and CREATOR must stay in step: six strings in a fixed order, then a
 * presence flag for the queue position. toJSON throws NotImplementedError.
 */
package com.dorbelia.library.models

import android.os.Parcel
import android.os.Parcelable

class ReservationBook(id: String,
                      val isbn: String,
                      val coverUrl: String?,
                      val libraryId: String,
                      val userId: String,
                      val reservationId: String,
                      val positionInQueue: Long?)
    : JSONMappable(id), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(isbn)
        dest.writeString(coverUrl)
        dest.writeString(libraryId)
        dest.writeString(userId)
        dest.writeString(reservationId)
        // The optional Long is preceded by a flag. A position of 3 writes 1 then 3L, and null
        // writes only 0; createFromParcel reads these back in the same order.
        if (positionInQueue != null) {
            dest.writeInt(1)
            dest.writeLong(positionInQueue)
        } else {
            dest.writeInt(0)
        }
    }

    /**
     * This is an overload rather than an override of Any.equals, so it applies only when the
     * argument's static type is ReservationBook, and it compares ids alone.
     */
    fun equals(other: ReservationBook): Boolean {
        return id == other.id
    }

    companion object Mapper: JSONMapper {
        override fun toJSON(obj: JSONMappable): Map<String, Any> {
            throw NotImplementedError()
        }

        private const val ISBN = "isbn"
        private const val COVER_URL = "cover_url"
        private const val LIBRARY_ID = "libraryId"
        private const val USER_ID = "userId"
        private const val RESERVATION_ID = "reservationId"
        private const val POSITION_IN_QUEUE = "positionInQueue"

        override fun fromJSON(data: Map<String, Any>, key: String): ReservationBook {
            // extra must be a map, and isbn, reservationId and extra's two fields must be present
            // as strings, or these casts throw.
            val extra = data["extra"] as Map<*, *>
            val isbn = data[ISBN] as String
            val coverUrl = data[COVER_URL] as? String
            val libraryId = extra[LIBRARY_ID] as String
            val userId = extra[USER_ID] as String
            val reservationId = data[RESERVATION_ID] as String
            // A present value that is not a Long, such as an Int, also becomes null.
            val positionInQueue = if (data.containsKey(POSITION_IN_QUEUE)) (data[POSITION_IN_QUEUE] as? Long) else null
            return ReservationBook(key, isbn, coverUrl, libraryId, userId, reservationId, positionInQueue)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ReservationBook> = object : Parcelable.Creator<ReservationBook> {
            override fun createFromParcel(source: Parcel?): ReservationBook {
                // A null read for any of the five non-null strings throws through !!; only the
                // cover URL may be null.
                return ReservationBook(source?.readString()!!, source?.readString()!!, source?.readString(),
                        source?.readString()!!, source?.readString()!!, source?.readString()!!,
                        if (source?.readInt()!! == 0) null else source?.readLong())
            }

            override fun newArray(size: Int): Array<ReservationBook?> {
                return arrayOfNulls<ReservationBook>(size)
            }
        }
    }
}
