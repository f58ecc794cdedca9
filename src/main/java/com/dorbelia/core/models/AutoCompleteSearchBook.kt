/*
 * Extends the base suggestion with a SearchField type: fromJSON reuses the base parser and adds a
 * type lookup, and parcelling appends the type after the base fields.
 */
package com.dorbelia.core.models

import android.os.Parcel
import android.os.Parcelable

import org.json.JSONObject

import androidx.datastore.preferences.protobuf.k0_2

class AutoCompleteSearchBook(
      override val text: String,
      override val score: Double = 0.0,
      override val snippet: String? = null,
      val type: SearchField): AutoCompleteItemBase(text, score), Parcelable {

   override fun describeContents(): Int {
      return 0
   }

   override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(text)
      dest.writeDouble(score)
      dest.writeString(snippet)
      // The type is written last, so createFromParcel must read it only after text, score and
      // snippet.
      type.writeToParcel(dest, flags)
   }

   class Creator : Parcelable.Creator<AutoCompleteSearchBook> {
      override fun createFromParcel(parcel: Parcel): AutoCompleteSearchBook {
         return AutoCompleteSearchBook(parcel.readString()!!, parcel.readDouble(), parcel.readString(), SearchField.CREATOR.createFromParcel(parcel))
      }
      override fun newArray(size: Int): Array<AutoCompleteSearchBook?> {
         return arrayOfNulls(size)
      }
   }

   companion object {
      const val TYPE = "type"

      fun fromJSON(data: JSONObject): AutoCompleteSearchBook {
         val result = AutoCompleteItemBase.fromJSON(data)
         // A missing or non-String type falls back to All; otherwise SearchField.from maps the
         // string.
         val type = (k0_2.r0(data, TYPE) as? String)?.let { SearchField.from(it) } ?: SearchField.All
         return AutoCompleteSearchBook(result.text, score = result.score, snippet = result.snippet, type = type)
      }
      @JvmField
      val CREATOR: Parcelable.Creator<AutoCompleteSearchBook> = Creator()
   }
}
