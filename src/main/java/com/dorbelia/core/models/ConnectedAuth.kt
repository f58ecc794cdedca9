/*
 * Describes an account linked through an external auth provider. It can be moved through an
 * Android Parcel or built from a stored map. from decrypts the stored email with
 * CryptoDataStore.decryptWithCache, using the given key and optional preferences, and then
 * requires an id string.
 */
package com.dorbelia.core.models

import android.os.Parcel
import android.os.Parcelable
import app.dorbelia.prefs.CryptoDataStore
import androidx.datastore.preferences.core.MutablePreferences

data class ConnectedAuth(
    val email: String,
    val id: String,
    val authProvider: AuthProvider,
) : Parcelable {
    override fun describeContents() = 0
    /**
     * The provider is written by enum name. createFromParcel reads the three strings in the same
     * order, and AuthProvider.valueOf throws if the name matches no constant.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
        dest.writeString(id)
        dest.writeString(authProvider.name)
    }

    companion object {
        private const val EMAIL = "email"
        private const val ID = "id"

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ConnectedAuth> =
            object : Parcelable.Creator<ConnectedAuth> {
                override fun createFromParcel(source: Parcel) = ConnectedAuth(
                    source.readString()!!,
                    source.readString()!!,
                    AuthProvider.valueOf(source.readString()!!),
                )

                override fun newArray(size: Int): Array<ConnectedAuth?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * Returns null when data is null or has no string id. A missing or non-string email still
         * yields an object with an empty email, and the provider comes from the argument, not from
         * the map.
         */
        fun from(
            data: Map<*, *>?,
            authProvider: AuthProvider,
            key: String,
            preferences: MutablePreferences? = null
        ): ConnectedAuth? =
            data?.let { dataMap ->
                val email = (dataMap[EMAIL] as? String)?.let {
                    // Decryption runs before the id is checked, so it happens even when the map
                    // has no id and null is returned.
                    CryptoDataStore.decryptWithCache(it, key, preferences)
                } ?: ""

                (dataMap[ID] as? String)?.let { socialId ->
                    ConnectedAuth(
                        email = email,
                        id = socialId,
                        authProvider = authProvider,
                    )
                }
            }
    }
}
