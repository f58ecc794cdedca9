/*
 * Holds a gender choice for an id, built from a plain map, from a map whose values are decrypted
 * with CryptoDataStore, or from a Parcel. writeToParcel writes the id, the Gender enum name and
 * the custom name in that order, and Creator reads them back in the same order.
 */
package com.dorbelia.core.models

import android.os.Parcel
import android.os.Parcelable
import app.dorbelia.prefs.CryptoDataStore
import androidx.datastore.preferences.core.MutablePreferences

class CustomGender(
    override val id: String,
    val genderType: Gender,
    val genderCustomName: String?
) : Mappable, Parcelable {

    companion object : Mapper {
        const val GENDER_TYPE = "gender_type"
        const val GENDER_CUSTOM_NAME = "gender_custom_name"

        @JvmField
        val CREATOR: Parcelable.Creator<CustomGender> = Creator()

        /**
         * Each string value that is present is decrypted with the uid and the given preferences
         * before use. A missing or non-string gender type reaches Gender.from as null.
         */
        fun fromEncryptedMap(data: Map<String, Any?>, uid: String, preferences: MutablePreferences?): CustomGender {
            return CustomGender(
                uid,
                Gender.from(
                    (data[GENDER_TYPE] as? String)?.let {
                        CryptoDataStore.decryptWithCache(it, uid, preferences)
                    }
                ),
                (data[GENDER_CUSTOM_NAME] as? String)?.let {
                    CryptoDataStore.decryptWithCache(it, uid, preferences)
                }
            )
        }

        override fun toMap(obj: Mappable): Map<String, Any> {
            throw NotImplementedError()
        }

        /**
         * The map key becomes the id, and values are used as stored, with no decryption.
         */
        override fun fromMap(data: Map<String, Any?>, key: String): CustomGender {
            return CustomGender(
                id = key,
                genderType = Gender.from(data[GENDER_TYPE] as? String),
                genderCustomName = data[GENDER_CUSTOM_NAME] as? String
            )
        }
    }

    class Creator : Parcelable.Creator<CustomGender> {
        /**
         * Reads in the order writeToParcel writes. The !! holds for the id and type written by
         * this class, while the custom name may come back null.
         */
        override fun createFromParcel(parcel: Parcel): CustomGender {
            return CustomGender(
                parcel.readString()!!,
                Gender.valueOf(parcel.readString()!!),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CustomGender?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(genderType.name)
        dest.writeString(genderCustomName)
    }
}
