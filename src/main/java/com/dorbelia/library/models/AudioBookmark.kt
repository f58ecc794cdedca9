/*
 * Holds a saved listening position for an audiobook and converts it both to a key/value map
 * through the companion Mapper and to an Android Parcel. The map form leaves out the id, which
 * fromMap takes from its separate key argument, and both map directions cap progress at 100.
 */
package com.dorbelia.library.models

import android.os.Parcel
import android.os.Parcelable
import com.dorbelia.core.models.Mappable
import com.dorbelia.core.models.Mapper

class AudioBookmark constructor(

	override val id: String,
	val isbn: String,
	val timestampSeconds: Long,
	val progress: Double

) : Mappable, Parcelable { companion object : Mapper {

	/**
	 * The cast throws ClassCastException for any Mappable that is not an AudioBookmark.
	 */
	override fun toMap(obj: Mappable): Map<String, Any?> {
		val bookmark = obj as com.dorbelia.library.models.AudioBookmark
		return mapOf(
			ISBN to bookmark.isbn,
			TIMESTAMP_SECONDS to bookmark.timestampSeconds,
			PROGRESS to if (bookmark.progress > 100) 100.0 else bookmark.progress
		)
	}

	/**
	 * Progress may arrive as a Double or a Long, so a Long 150 becomes 150.0 and is capped to
	 * 100.0, while a missing value gives 0.0; isbn and timestamp are hard casts and throw if
	 * absent.
	 */
	override fun fromMap(data: Map<String, Any?>, key: String): com.dorbelia.library.models.AudioBookmark {
		var progress: Double? = data[PROGRESS] as? Double
		if (progress == null) {
			progress = (data[PROGRESS] as? Long)?.let { it.toDouble() }
		}
		if (progress != null && progress > 100.0) {
			progress = 100.0
		}

		return com.dorbelia.library.models.AudioBookmark(
			key, data[ISBN] as String, data[TIMESTAMP_SECONDS] as Long, progress ?: 0.0
		)
	}

	private const val ISBN = "isbn"
	private const val TIMESTAMP_SECONDS = "timestamp_seconds"
	private const val PROGRESS = "progress"

	@JvmField val CREATOR: Parcelable.Creator<com.dorbelia.library.models.AudioBookmark> = com.dorbelia.library.models.AudioBookmark.Creator()
}

	/**
	 * Compares ids only, and as an overload taking an AudioBookmark it sits beside Any.equals
	 * rather than replacing it.
	 */
	fun equals(other: com.dorbelia.library.models.AudioBookmark) : Boolean {

		return id == other.id
	}

	override fun describeContents(): Int {

		return 0
	}

	/**
	 * Field order must match createFromParcel, since a Parcel is read back by position.
	 */
	override fun writeToParcel(parcel: Parcel, i: Int) {

		parcel.writeString(id)
		parcel.writeString(isbn)
		parcel.writeLong(timestampSeconds)
		parcel.writeDouble(progress)
	}

	class Creator : Parcelable.Creator<com.dorbelia.library.models.AudioBookmark> {

		override fun createFromParcel(input: Parcel): com.dorbelia.library.models.AudioBookmark {
			return com.dorbelia.library.models.AudioBookmark(
				input.readString()!!,
				input.readString()!!,
				input.readLong(),
				input.readDouble()
			)
		}

		override fun newArray(size: Int): Array<com.dorbelia.library.models.AudioBookmark?> {
			return arrayOfNulls(size)
		}
	}
}
