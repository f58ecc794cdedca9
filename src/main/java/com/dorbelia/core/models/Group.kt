package com.dorbelia.core.models

import android.os.Parcel
import android.os.Parcelable
import androidx.datastore.preferences.core.MutablePreferences
import app.dorbelia.prefs.decryptWithCache
import di.ClockTime
import org.joda.time.Days
import org.joda.time.Instant
import util.toInteger

/**
 * A reading group (Firestore groups/<id>, or an identity provider's group). Groups from an
 * identity provider may hold their name and description encrypted with the group id.
 */
class Group(
    override val id: String,
    val name: String,
    val description: String?,
    val descriptionBy: String?,
    // id of the organization the group belongs to.
    val organization: String,
    val owners: List<String>,
    val level: Int?,
    val hideStats: Boolean,
    val deletionDate: Instant?,
    val origin: ProviderOrigin,
) : Mappable, Parcelable {

    /** A group scheduled for deletion counts as deleted. */
    val isDeleted: Boolean get() = deletionDate != null

    /** Whole days left before a scheduled deletion (at least 0); null when none is scheduled. */
    val daysUntilDeletion: Int?
        get() = deletionDate?.let { maxOf(0, Days.daysBetween(Instant.now(), it).days) }

    override fun equals(other: Any?): Boolean = other is Group && other.id == id && other.origin == origin &&
        other.name == name && other.description == description && other.descriptionBy == descriptionBy &&
        other.organization == organization && other.owners == owners && other.level == level &&
        other.hideStats == hideStats && other.deletionDate == deletionDate

    override fun hashCode(): Int = id.hashCode() * 31 + origin.hashCode()

    override fun describeContents() = 0

    // createFromParcel reads the same fields in the same order.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        writeString(description)
        writeString(descriptionBy)
        writeString(organization)
        writeStringList(owners)
        writeInt(if (level == null) 0 else 1)
        level?.let { writeInt(it) }
        writeInt(if (hideStats) 1 else 0)
        writeSerializable(deletionDate)
        writeString(origin.name)
    }

    companion object : Mapper {
        const val NAME = "name"
        const val ENCRYPTED_NAME = "encrypted_name"
        const val DESCRIPTION = "description"
        const val ENCRYPTED_DESCRIPTION = "encrypted_description"
        const val DESCRIPTION_BY = "description_by"
        const val ORGANIZATION = "organization"
        const val OWNERS = "owners"
        const val LEVEL = "level"
        const val HIDE_STATS = "hide_stats"
        const val DELETION_DATE = "deletion_date"

        /** A mapping function for groups of the given origin (Dorbelia when null). */
        fun fromMapOrigin(origin: ProviderOrigin?) =
            { data: Map<String, Any?>, key: String, preferences: MutablePreferences? ->
                map(data, key, origin ?: ProviderOrigin.Dorbelia, preferences)
            }

        override fun fromMap(data: Map<String, Any?>, key: String): Group =
            map(data, key, ProviderOrigin.Dorbelia, null)

        /** The fields a group is created or updated with. */
        override fun toMap(obj: Mappable): Map<String, Any?> = with(obj as Group) {
            mapOf(NAME to name, LEVEL to level, ORGANIZATION to organization, OWNERS to owners, DESCRIPTION to description)
        }

        // The encrypted value wins when present; missing fields become empty or null.
        private fun map(
            data: Map<String, Any?>,
            id: String,
            origin: ProviderOrigin,
            preferences: MutablePreferences?
        ) = Group(
            id = id,
            name = (data[ENCRYPTED_NAME] as? String)?.let { decryptWithCache(it, id, preferences) }
                ?: data[NAME] as? String ?: "",
            description = (data[ENCRYPTED_DESCRIPTION] as? String)?.let { decryptWithCache(it, id, preferences) }
                ?: data[DESCRIPTION] as? String,
            descriptionBy = data[DESCRIPTION_BY] as? String,
            organization = data[ORGANIZATION] as? String ?: "",
            owners = (data[OWNERS] as? List<*>)?.filterIsInstance<String>() ?: emptyList(),
            level = data[LEVEL].toInteger(),
            hideStats = data[HIDE_STATS] as? Boolean ?: false,
            deletionDate = (data[DELETION_DATE] as? ClockTime)?.let { Instant(it.toDate()) },
            origin = origin,
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<Group> {
            override fun createFromParcel(parcel: Parcel) = Group(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readSerializable() as Instant?,
                ProviderOrigin.valueOf(parcel.readString()!!),
            )

            override fun newArray(size: Int) = arrayOfNulls<Group?>(size)
        }
    }
}
