/*
 * Records a book the user has opened, with word and read counts and the last time it was opened,
 * and converts it to a map through the companion Mapper and to an Android Parcel. The map carries
 * neither id nor isbn; fromMap fills both from the key.
 */
package com.dorbelia.library.models

import android.os.Parcel
import android.os.Parcelable
import com.dorbelia.core.models.Mappable
import com.dorbelia.core.models.Mapper
import org.joda.time.Instant

class HistoryBook constructor(

	override val id: String,
	val isbn: String,
	val coverUrl: String?,
	val wordCount: Long,
	val readCount: Long,
	val lastOpen: Instant? = null

	) : Mappable, Parcelable { companion object : Mapper {

	/**
	 * Writes the current time rather than obj.lastOpen, negated: at 1,000 ms it stores -1000, so
	 * ascending order on last_open lists the most recently opened first.
	 */
	override fun toMap(obj: Mappable): Map<String, Any?> {
		obj as com.dorbelia.library.models.HistoryBook
		return mapOf(
			COVER_URL to obj.coverUrl,
			WORD_COUNT to obj.wordCount,
			READ_COUNT to obj.readCount,
			LAST_OPEN to -1 * Instant.now().millis
		)
	}

	/**
	 * The negation is undone here, so a stored -1000 becomes an Instant at 1000 ms; the counts are
	 * hard casts and throw if missing.
	 */
	override fun fromMap(data: Map<String, Any?>, key: String): com.dorbelia.library.models.HistoryBook {

		return com.dorbelia.library.models.HistoryBook(
			key, key,
			data[COVER_URL] as? String,
			data[WORD_COUNT] as Long,
			data[READ_COUNT] as Long,
			(data[LAST_OPEN] as? Long)?.let { Instant.ofEpochMilli(- 1 * it) })
	}

	const val COVER_URL = "cover_url"
	const val WORD_COUNT = "word_count"
	const val READ_COUNT = "read_count"
	const val LAST_OPEN = "last_open"

	@JvmField val CREATOR: Parcelable.Creator<com.dorbelia.library.models.HistoryBook> = com.dorbelia.library.models.HistoryBook.Creator()
}

	fun equals(other: com.dorbelia.library.models.HistoryBook) : Boolean {

		return id == other.id
	}

	override fun describeContents(): Int {

		return 0
	}

	override fun writeToParcel(parcel: Parcel, i: Int) {

		parcel.writeString(id)
		parcel.writeString(isbn)
		parcel.writeString(coverUrl)
		parcel.writeLong(wordCount)
		parcel.writeLong(readCount)
		// Joda Instant is Serializable, and a null lastOpen round-trips as null.
		parcel.writeSerializable(lastOpen)
	}

	class Creator : Parcelable.Creator<com.dorbelia.library.models.HistoryBook> {

		override fun createFromParcel(input: Parcel): com.dorbelia.library.models.HistoryBook {

			return com.dorbelia.library.models.HistoryBook(
					input.readString()!!,
					input.readString()!!,
					input.readString(),
					input.readLong(),
					input.readLong(),
					input.readSerializable() as Instant?)
		}

		override fun newArray(size: Int): Array<com.dorbelia.library.models.HistoryBook?> {

			return arrayOfNulls(size)
		}
	}
}
