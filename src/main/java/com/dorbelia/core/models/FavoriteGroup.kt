/*
 * Represents a favourited group that converts to and from a storage map through the companion
 * Mapper, and across Android parcels. The map form stores the provider by its id and keeps the key
 * outside the map. The parcel form stores the provider's enum name and carries the id inline, so
 * the two forms are not interchangeable.
 */
package com.dorbelia.core.models

import android.os.Parcel
import android.os.Parcelable

class FavoriteGroup(
        override val id: String,
        val groupId: String,
        val provider: ProviderOrigin,
): Mappable, Parcelable {
    companion object : Mapper {
        const val GROUP_ID = "group_id"
        const val PROVIDER = "provider"

        /**
         * The id is not written here; fromMap receives it back separately as key.
         */
        override fun toMap(obj: Mappable): Map<String, Any?> {
            val favoriteGroup = obj as FavoriteGroup
            return mapOf(
                GROUP_ID to favoriteGroup.groupId,
                PROVIDER to favoriteGroup.provider.id,
            )
        }

        /**
         * Missing or non-string fields never throw. groupId becomes empty, and an unknown provider
         * falls back to Dorbelia.
         */
        override fun fromMap(data: Map<String, Any?>, key: String): FavoriteGroup {
            return FavoriteGroup(
                id = key,
                groupId = data[GROUP_ID] as? String ?: "",
                provider = ProviderOrigin.from(data[PROVIDER] as? String ?: "")
                    ?: ProviderOrigin.Dorbelia,
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteGroup> = object : Parcelable.Creator<FavoriteGroup> {
            // Reads the fields in the order writeToParcel writes them; valueOf throws if the
            // stored name matches no ProviderOrigin constant.
            override fun createFromParcel(parcel: Parcel) = FavoriteGroup(
                id = parcel.readString()!!,
                groupId = parcel.readString()!!,
                provider = ProviderOrigin.valueOf(parcel.readString()!!),
            )

            override fun newArray(size: Int) = arrayOfNulls<FavoriteGroup>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * The write order must match createFromParcel's read order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(groupId)
        writeString(provider.name)
    }
}
