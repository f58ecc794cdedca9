/*
 * Captures a user's role, group memberships and optional level within an institution. It is built
 * from a stored map by fromMap and carried between Android components as a Parcelable.
 * writeToParcel and Creator must handle the same fields in the same order, or the values shift
 * into the wrong properties.
 */
package com.dorbelia.core.models

import android.os.Parcel
import android.os.Parcelable
import app.dorbelia.prefs.DataUtils

class InstitutionSummary(
    val role: InstitutionRole,
    val mainGroupId: String?,
    val groups: List<String>,
    val studentLevel: String?
) : Parcelable {



    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The role travels by enum constant name and is restored with valueOf, so renaming a
        // constant breaks parcels already written.
        dest.writeString(this.role.name)
        dest.writeString(this.mainGroupId)
        dest.writeStringList(this.groups)
        dest.writeString(this.studentLevel)
    }

    companion object {

        const val ROLE = "role"
        const val MAIN_GROUP_ID = "main_group_id"
        const val GROUPS = "groups"
        const val STUDENT_LEVEL = "student_level"

        @JvmField
        val CREATOR: Parcelable.Creator<InstitutionSummary> = Creator()

        fun fromMap(
            data: Map<String, Any?>,
        ): InstitutionSummary {
            // The role is stored as a numeric level; an absent or unknown level ends up as
            // Student.
            val role = InstitutionRole.from(DataUtils.toInteger(data[ROLE]))
            // A missing or non-list value gives an empty list; element types are not checked by
            // this cast.
            val groups = data[GROUPS] as? List<String> ?: emptyList()
            val mainGroupId = data[MAIN_GROUP_ID] as? String
            val studentLevel = data[STUDENT_LEVEL] as? String
            return InstitutionSummary(role, mainGroupId, groups, studentLevel)
        }
    }

    class Creator : Parcelable.Creator<InstitutionSummary> {
        /**
         * Reads in write order; mainGroupId and studentLevel may come back null, but groups must
         * be present.
         */
        override fun createFromParcel(
            parcel: Parcel,
        ): InstitutionSummary = InstitutionSummary(
           InstitutionRole.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.createStringArrayList()!!,
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<InstitutionSummary?> = arrayOfNulls(size)
    }
}
