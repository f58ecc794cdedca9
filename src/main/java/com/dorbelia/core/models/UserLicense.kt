/*
 * UserLicense describes a license with a level, a priority, a disabled flag and start and end
 * dates. It is read from a map whose dates are Firebase Timestamps and carried between components
 * as a Parcel. At construction it computes how many days of the license have passed and how many
 * remain.
 */
package com.dorbelia.core.models

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.Timestamp
import org.joda.time.DateTime
import org.joda.time.Days

class UserLicense(
    override val id: String,
    val contextId: String,
    val institutionId: String,
    val priority: Long,
    val level: LicenseLevel,
    val disabled: Boolean,
    val licenseId: String?,
    val start: DateTime,
    val end: DateTime) : Mappable, Parcelable {

    /**
     * Both counts are fixed when the object is built and do not follow the clock afterwards; a
     * start of today gives 0 + 1 = 1, and an end three whole days in the past gives -3 + 1 = -2.
     */
    val daysPassedOfLicense = Days.daysBetween(start, DateTime.now()).days + 1
    val daysRemainingOfLicense = Days.daysBetween(DateTime.now(), end).days + 1

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The level is written by enum name and restored with valueOf, and disabled travels as 1 or 0;
     * licenseId may be null, which writeString and readString both carry.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(contextId)
        dest.writeString(institutionId)
        dest.writeLong(priority)
        dest.writeString(level.name)
        dest.writeInt(if (disabled) 1 else 0)
        dest.writeString(licenseId)
        dest.writeSerializable(start)
        dest.writeSerializable(end)
    }

    companion object: Mapper {
        const val CONTEXT = "context"
        /**
         * ID is looked up inside the nested context map, not at the top level.
         */
        const val ID = "id"
        const val INSTITUTION_ID = "institution_id"
        const val PRIORITY = "priority"
        const val START = "start"
        const val END = "end"
        const val TYPE = "type"
        const val DISABLED = "disabled"
        const val LICENSE_ID = "licenseId"

        @JvmField val CREATOR: Parcelable.Creator<UserLicense> = object : Parcelable.Creator<UserLicense> {
            override fun createFromParcel(parcel: Parcel) = UserLicense(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                LicenseLevel.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readSerializable() as DateTime,
                parcel.readSerializable() as DateTime
            )

            override fun newArray(size: Int): Array<UserLicense?> {
                return arrayOfNulls(size)
            }
        }

        override fun toMap(obj: Mappable): Map<String, Any> {
            throw NotImplementedError()
        }

        /**
         * A missing context gives an empty map and so an empty contextId, and a missing type gives
         * Basic; priority, start and end are hard casts, so an absent or wrongly typed value
         * throws, and each Timestamp becomes a DateTime in the default time zone.
         */
        override fun fromMap(data: Map<String, Any?>, key: String): UserLicense {
            val context = data[CONTEXT] as? Map<String, Any> ?: mapOf()
            val type = data[TYPE] as? String
            val licenseLevel = if (type != null) LicenseLevel.from(type) else LicenseLevel.Basic
            return UserLicense(
                key,
                context[ID] as? String ?: "",
                data[INSTITUTION_ID] as? String ?: "",
                data[PRIORITY] as Long,
                licenseLevel,
                data[DISABLED] as? Boolean ?: false,
                data[LICENSE_ID] as? String,
                DateTime((data[START] as Timestamp).toDate()),
                DateTime((data[END] as Timestamp).toDate())
            )
        }

    }
}
