/*
 * Holds a saved library card, including its number, PIN and library, and exposes the number and
 * PIN through CardCredentials. fromMap reads stored data and by default decodes the card number
 * with StringDecoder. toMap writes back the four card fields. The Parcelable methods carry all six
 * fields in a fixed order.
 */
package com.dorbelia.core.models

import android.os.Parcel
import android.os.Parcelable
import encoding.StringDecoder
import app.payment.CardCredentials

class LibraryCard(
    val id: String,
    @get:JvmName("cardNumberValue") val cardNumber: String,
    @get:JvmName("cardPinValue") val cardPin: String,
    val libraryId: String,
    val libraryName: String,
    val type: String? = null
) : CardCredentials,
    Parcelable {

    /**
     * The id is not included because fromMap takes it from the key. The type is not included
     * either, and the card number is written as held.
     */
    fun toMap(): Map<String, Any?> = mapOf(
        CARD_NUMBER to cardNumber,
        CARD_PIN to cardPin,
        LIBRARY_ID to libraryId,
        LIBRARY_NAME to libraryName
    )

    // CardCredentials is a Java interface: its getters are implemented as functions.
    override fun getCardNumber(): String = cardNumber
    override fun getCardPin(): String = cardPin

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(cardNumber)
        dest.writeString(cardPin)
        dest.writeString(libraryId)
        dest.writeString(libraryName)
        dest.writeString(type)
    }

    companion object {
        const val CARD_NUMBER = "card_number"
        const val CARD_PIN = "card_pin"
        const val LIBRARY_ID = "library_id"
        const val LIBRARY_NAME = "library_name"
        const val TYPE = "type"

        @JvmField
        val CREATOR: Parcelable.Creator<LibraryCard?> = Creator()

        /**
         * With decodeString false, the stored card number is used exactly as found.
         */
        fun fromMap(
            data: Map<String, Any?>,
            key: String,
            decodeString: Boolean = true
        ): LibraryCard {
            var cardNumber: String = data[CARD_NUMBER] as String
            if (decodeString) {
                try {
                    // The decoded bytes are read as UTF-8 text; any failure leaves the stored
                    // string in place.
                    cardNumber = String(StringDecoder.decode(cardNumber), Charsets.UTF_8)
                } catch (e: Exception) {
                    // keeps the stored value when it cannot be decoded
                }
            }
            // Unlike the number, the PIN is never decoded, and a missing or non-string value
            // throws.
            val cardPin = data[CARD_PIN] as String
            val libraryId = data[LIBRARY_ID] as String
            val libraryName = data[LIBRARY_NAME] as String
            val type = data[TYPE] as? String
            return LibraryCard(key, cardNumber, cardPin, libraryId, libraryName, type)
        }
    }

    class Creator : Parcelable.Creator<LibraryCard?> {
        /**
         * Reads in writeToParcel's order; all fields except type must be non-null.
         */
        override fun createFromParcel(parcel: Parcel): LibraryCard =
            LibraryCard(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
            )

        override fun newArray(size: Int): Array<LibraryCard?> = arrayOfNulls(size)
    }
}
