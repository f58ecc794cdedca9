/*
 * Represents a license that is built from a keyed record holding Firebase Timestamp dates and
 * passed between Android components as a Parcelable. fromMap fills it from the record, while
 * writeToParcel and CREATOR rebuild it field by field in one fixed order. Both day counts are
 * derived from start and end against the clock at construction.
 */
package com.dorbelia.core.models

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.Timestamp
import app.ui.util.AppHelpers
import org.joda.time.DateTime
import org.joda.time.Days

class License(
    override val id: String,
    override val type: LicenseType,
    override val target: LicenseTarget,
    override val organization: String,
    override val origin: ProviderOrigin,
    override val passedTo: String?,
    override val assignedTo: String?,
    override val priority: Long,
    override val start: DateTime,
    override val end: DateTime,
) : BaseLicense, Parcelable {

    // Both day counts are fixed when the license is created.
    val daysPassedOfLicense: Int = Days.daysBetween(start, DateTime()).days + 1

    /**
     * Days.daysBetween counts whole days, so an end 36 hours away gives 1 and this gives 2, and an
     * end passed by under a day still gives 1.
     */
    val daysRemainingOfLicense: Int = Days.daysBetween(DateTime(), end).days + 1

    companion object : Mapper {
        const val ID = "id"
        const val TYPE = "type"
        const val TARGET = "target"
        const val ORGANIZATION = "organization"
        const val ORIGIN = "origin"
        const val PASSED_TO = "passed_to"
        const val ASSIGNED_TO = "assigned_to"
        const val PRIORITY = "priority"
        const val START = "start"
        const val END = "end"
        const val ACTIVE = "active"

        @JvmField
        val CREATOR: Parcelable.Creator<License> = object : Parcelable.Creator<License> {
            override fun createFromParcel(parcel: Parcel): License {
                // Reads fields in exactly the order writeToParcel writes them. Enums are restored
                // by name through valueOf, and only passedTo and assignedTo may be null.
                return License(
                    parcel.readString()!!,
                    LicenseType.valueOf(parcel.readString()!!),
                    LicenseTarget.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    ProviderOrigin.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readSerializable() as DateTime,
                    parcel.readSerializable() as DateTime,
                )
            }

            override fun newArray(i: Int): Array<License?> {
                return arrayOfNulls(i)
            }
        }

        override fun toMap(obj: Mappable): Map<String, Any> {
            throw NotImplementedError()
        }

        override fun fromMap(data: Map<String, Any?>, key: String): License {
            // Missing or non-string values become empty strings, so a License built here never has
            // a null passedTo or assignedTo.
            val assignedTo = data[ASSIGNED_TO] as? String ?: ""
            val passedTo = data[PASSED_TO] as? String ?: ""
            // Priority, type, target, start and end are required: a missing or wrongly typed value
            // throws rather than defaulting.
            val priority = data[PRIORITY] as Long
            val organization = data[ORGANIZATION] as? String ?: ""
            // An unknown or missing origin falls back to Dorbelia rather than failing.
            val origin = ProviderOrigin.from(data[ORIGIN] as? String ?: "") ?: ProviderOrigin.Dorbelia
            // Matching ignores case, so "PREMIUM" gives Premium; an unrecognised value makes from
            // return null and the !! throws.
            val type = LicenseType.from(data[TYPE] as String)!!

            val start = DateTime((AppHelpers.toJodaInstant(data[START] as Timestamp)))
            val end: DateTime = DateTime((AppHelpers.toJodaInstant(data[END] as Timestamp)))
            val target = LicenseTarget.from(data[TARGET] as String)!!

            // The id comes from the key argument, not from any id field in the map.
            return License(key, type, target, organization, origin, passedTo, assignedTo, priority, start, end)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * This field order must stay in step with createFromParcel; start and end are written as
     * Serializable objects.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(type.name)
        dest.writeString(target.name)
        dest.writeString(organization)
        dest.writeString(origin.name)
        dest.writeString(passedTo)
        dest.writeString(assignedTo)
        dest.writeLong(priority)
        dest.writeSerializable(start)
        dest.writeSerializable(end)
    }
}
