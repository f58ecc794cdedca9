/*
 * Represents a library card tied to a municipality and converts it to and from a JSON-style map
 * through the companion JSONMapper and to an Android Parcel. The map leaves out the id, which
 * fromJSON takes from its key argument, and setPrimary builds a new card rather than changing this
 * one.
 */
package com.dorbelia.library.models

import android.os.Parcel
import android.os.Parcelable

class Card constructor(

	id: String,
	val municipalityId: String,
	val municipalityName: String,
	val primary: Boolean,
	val number: String,
	val pin: String

) : JSONMappable(id), Parcelable { companion object Mapper : JSONMapper {

	/**
	 * The cast throws ClassCastException for any JSONMappable that is not a Card.
	 */
	override fun toJSON(obj: JSONMappable): Map<String, Any?> {
		obj as com.dorbelia.library.models.Card
		return mapOf(
			MUNICIPALITY_ID to obj.municipalityId,
			MUNICIPALITY_NAME to obj.municipalityName,
			PRIMARY to obj.primary,
			NUMBER to obj.number,
			PIN to obj.pin
		)
	}

	/**
	 * Every field is a hard cast, so a missing or mistyped entry throws rather than giving a
	 * partial card.
	 */
	override fun fromJSON(data: Map<String, Any>, key: String): com.dorbelia.library.models.Card {

		return com.dorbelia.library.models.Card(
			key,
			data[MUNICIPALITY_ID] as String,
			data[MUNICIPALITY_NAME] as String,
			data[PRIMARY] as Boolean,
			data[NUMBER] as String,
			data[PIN] as String
		)
	}

	private const val MUNICIPALITY_ID = "municipality_id"
	private const val MUNICIPALITY_NAME = "municipality_name"
	private const val PRIMARY = "primary"
	private const val NUMBER = "number"
	private const val PIN = "pin"

	@JvmField val CREATOR: Parcelable.Creator<com.dorbelia.library.models.Card> = com.dorbelia.library.models.Card.Creator()
}

	/**
	 * Matches on id alone, as an overload beside Any.equals.
	 */
	fun equals(other: com.dorbelia.library.models.Card) : Boolean {

		return id == other.id
	}

	/**
	 * Note that only card 'primary' can be changed.
	 */
	fun setPrimary(primary: Boolean) : com.dorbelia.library.models.Card {

		// Returns the same instance when the flag is unchanged, so callers cannot count on getting
		// a new object.
		if (primary == this.primary) return this

		return com.dorbelia.library.models.Card(id, municipalityId, municipalityName, primary, number, pin)
	}

	override fun describeContents(): Int {

		return 0
	}

	/**
	 * The primary flag is written as 1 or 0, and the field order must match createFromParcel,
	 * which reads by position.
	 */
	override fun writeToParcel(parcel: Parcel, i: Int) {

		parcel.writeString(id)
		parcel.writeString(municipalityId)
		parcel.writeString(municipalityName)
		parcel.writeInt(if(primary) 1 else 0)
		parcel.writeString(number)
		parcel.writeString(pin)
	}

	class Creator : Parcelable.Creator<com.dorbelia.library.models.Card> {

		override fun createFromParcel(input: Parcel): com.dorbelia.library.models.Card {

			return com.dorbelia.library.models.Card(
				input.readString()!!,
				input.readString()!!,
				input.readString()!!,
				input.readInt() != 0,
				input.readString()!!,
				input.readString()!!)
		}

		override fun newArray(size: Int): Array<com.dorbelia.library.models.Card?> {

			return arrayOfNulls(size)
		}
	}
}
