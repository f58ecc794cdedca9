/*
 * Models a user's public profile, built either from a map plus a key or from a Parcel. fromMap
 * fills missing text fields with empty strings and missing lists with empty lists, and reduces the
 * nested reading streak to a plain count. writeToParcel and CREATOR must write and read the fields
 * in the same order.
 */
package com.dorbelia.core.models

import android.os.Parcel
import android.os.Parcelable
import maps.getStringOrEmpty
import org.joda.time.DateTime
import util.toInteger

class PublicUserInfo(
  val id: String,
  val name: String,
  val displayName: String,
  val organizations: List<String>,
  val groups: List<String>,
  val readingStreak: Int) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  /**
   * The field order here must match the reads in createFromParcel, because a Parcel carries no
   * field names.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    dest.writeString(name)
    dest.writeString(displayName)
    dest.writeStringList(organizations)
    dest.writeStringList(groups)
    dest.writeInt(readingStreak)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PublicUserInfo> = object : Parcelable.Creator<PublicUserInfo> {
      override fun createFromParcel(parcel: Parcel): PublicUserInfo? {
        // The non-null assertions throw if a string or list was written as null.
        return PublicUserInfo(parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.createStringArrayList()!!,
            parcel.createStringArrayList()!!,
            parcel.readInt())
      }

      override fun newArray(size: Int): Array<PublicUserInfo?> {
        return arrayOfNulls(size)
      }
    }

    /**
     * The id comes from the key argument, not from the map.
     */
    fun fromMap(data: Map<String, Any?>, key: String): PublicUserInfo {
      val rs = data["reading_streak"]
      var readingStreak = 0

      if (rs is Map<*,*>) {
        val c = toInteger(rs["count"]) ?: 0
        val d = getStringOrEmpty(rs, "valid_until")
        // A blank valid_until leaves the streak at 0. One day is added before comparing, so a
        // streak valid until yesterday 10:00 still counts today, since 10:00 today is after the
        // start of today.
        val date = if (d.isEmpty()) null else DateTime.parse(d)

        // The streak only counts while its validity date has not passed
        if (date != null && date.plusDays(1).compareTo(DateTime().withTimeAtStartOfDay()) >= 0)
          readingStreak = c
      }

      val name = getStringOrEmpty(data, "name")
      val displayName = getStringOrEmpty(data, "display_name")
      // An absent or non-list value falls back to an empty list.
      val o = if (data.containsKey("organizations")) data["organizations"] as? List<String> else null
      val organizations = o ?: emptyList()
      val g = if (data.containsKey("groups")) data["groups"] as? List<String> else null
      val groups = g ?: emptyList()

      return PublicUserInfo(
        key,
        name,
        displayName,
        organizations,
        groups,
        readingStreak
      )
    }
  }
}
