/*
 * Holds one autocomplete suggestion, built from JSON through fromJSON or rebuilt from a Parcel
 * through CREATOR; writeToParcel and Creator must keep the same field order.
 */
package com.dorbelia.core.models

import android.os.Parcel
import android.os.Parcelable

import androidx.datastore.preferences.protobuf.k0_2

import org.json.JSONObject

open class AutoCompleteItemBase(
      open val text: String,
      open val score: Double = 0.0,
      open val snippet: String? = null): Parcelable {

   override fun describeContents(): Int {
      return 0
   }

   override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(text)
      dest.writeDouble(score)
      dest.writeString(snippet)
   }

   class Creator : Parcelable.Creator<AutoCompleteItemBase> {
      /**
       * Reads text, score and snippet in the order writeToParcel wrote them; a null text string
       * throws here.
       */
      override fun createFromParcel(parcel: Parcel): AutoCompleteItemBase =
            AutoCompleteItemBase(parcel.readString()!!, parcel.readDouble(), parcel.readString())
      override fun newArray(size: Int): Array<AutoCompleteItemBase?> = arrayOfNulls(size)
   }

   companion object {
      const val TEXT = "text"
      const val SNIPPET = "snippet"
      const val SCORE = "score"

      fun fromJSON(data: JSONObject): AutoCompleteItemBase {
         // Text uses a hard cast, so a non-String value throws, while snippet and score use safe
         // casts and fall back to null and 0.0.
         val text = k0_2.r0(data, TEXT) as String
         val snippet = k0_2.r0(data, SNIPPET) as? String
         val score = k0_2.r0(data, SCORE) as? Double ?: 0.0
         return AutoCompleteItemBase(text, score, snippet)
      }
      @JvmField
      val CREATOR: Parcelable.Creator<AutoCompleteItemBase> = Creator()
   }
}
