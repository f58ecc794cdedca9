/*
 * Represents an invitation code tied to a group and, optionally, an organisation, with a creation
 * time and an expiry time. fromMap builds it from stored data using the entry key as the id.
 * writeToParcel and Creator pass it between Android components field by field. Both sides must
 * follow the same order.
 */
package com.dorbelia.core.models

import android.os.Parcel
import android.os.Parcelable
import format.InstantFormatter
import org.joda.time.Instant

class JoinCode(
    override val id: String,
    val created: Instant,
    val expires: Instant,
    val groupId: String,
    val groupName: String,
    val orgId: String? = null,
    val orgName: String? = null,
    val groupOwner: String
) : Mappable, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // Instants travel as ISO strings and are parsed back with Instant.parse in
        // createFromParcel.
        dest.writeString(InstantFormatter.ISO.print(created))
        dest.writeString(InstantFormatter.ISO.print(expires))
        dest.writeString(groupId)
        dest.writeString(groupName)
        dest.writeString(orgId)
        dest.writeString(orgName)
        // groupOwner is never null here, since fromMap turns a missing owner into an empty string.
        dest.writeString(groupOwner)
    }

    companion object : Mapper {
        const val CREATED = "created"
        const val EXPIRES = "expires"
        const val GROUP_ID = "group_id"
        const val GROUP_NAME = "group_name"
        const val ORG_ID = "org_id"
        const val ORG_NAME = "org_name"
        const val GROUP_OWNER = "group_owner"

        @JvmField
        val CREATOR: Parcelable.Creator<JoinCode> = Creator()

        override fun toMap(obj: Mappable): Map<String, Any?> {
            TODO("Not yet implemented")
        }

        override fun fromMap(data: Map<String, Any?>, key: String): JoinCode {
            // The timestamps must be present as parseable strings; otherwise the cast or the parse
            // throws.
            val created = Instant.parse(data[CREATED] as String)
            val expires = Instant.parse(data[EXPIRES] as String)
            val groupId = data[GROUP_ID] as String
            val groupName = data[GROUP_NAME] as String
            // Organisation fields are optional and become null when absent or not strings.
            val orgId = data[ORG_ID] as? String
            val orgName = data[ORG_NAME] as? String
            // A missing owner becomes "", which keeps createFromParcel's non-null read valid.
            val groupOwner = data[GROUP_OWNER] as? String ?: ""
            return JoinCode(key, created, expires, groupId, groupName, orgId, orgName, groupOwner)
        }
    }

    class Creator : Parcelable.Creator<JoinCode> {
        override fun newArray(size: Int): Array<JoinCode?> = arrayOfNulls(size)

        /**
         * Reads the fields in writeToParcel's order; only orgId and orgName may be null.
         */
        override fun createFromParcel(parcel: Parcel): JoinCode {
            return JoinCode(
                parcel.readString()!!,
                Instant.parse(parcel.readString()),
                Instant.parse(parcel.readString()),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
            )
        }
    }
}
