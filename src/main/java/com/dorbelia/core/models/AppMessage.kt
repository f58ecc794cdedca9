/*
 * Holds a message text with its creation instant, parcels both fields in a fixed order, and builds
 * instances from loosely typed maps.
 */
package com.dorbelia.core.models

import android.os.Parcel
import android.os.Parcelable
import app.ui.util.toJodaInstant
import di.ClockTime
import org.joda.time.Instant

/**
 * A message together with the time it was created.
 */
class AppMessage(val message: String, val created: Instant) : Parcelable {
  override fun toString(): String {
    return "AppMessage(message=$message created=$created)"
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(message)
    // createFromParcel reads the string first and then the serializable, so this write order must
    // stay matched.
    dest.writeSerializable(created)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<AppMessage> = object : Parcelable.Creator<AppMessage> {
      override fun createFromParcel(parcel: Parcel) = AppMessage(
        message = parcel.readString()!!,
        created = parcel.readSerializable() as Instant
      )

      override fun newArray(size: Int): Array<AppMessage?> = arrayOfNulls(size)
    }

    fun fromMap(data: Map<String, Any>) : AppMessage {
      // A missing or non-string entry yields an empty message rather than failing.
      val message = data["message"] as? String ?: ""
      val created = data["created"] as? ClockTime
      // Without a ClockTime under "created", the current instant is used.
      return AppMessage(
        message = message,
        created = created?.toJodaInstant() ?: Instant()
      )
    }
  }
}
