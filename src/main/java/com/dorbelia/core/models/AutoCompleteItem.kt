/*
 * Models one autocomplete suggestion: its text, the SearchField it belongs to, an optional snippet
 * and a score. Items move between Android components as a Parcel and are built from server JSON
 * through fromJSON. The parcel writer and the Creator must stay in lockstep, reading fields in the
 * order they were written.
 */
package com.dorbelia.core.models

import android.os.Parcel
import android.os.Parcelable

import com.dorbelia.core.extensions.getOrNull

import org.json.JSONException
import org.json.JSONObject

class AutoCompleteItem(val text: String,
                       val type: SearchField,
                       val snippet: String? = null,
                       val score: Double = 0.0): Parcelable {

    /**
     * The order is text, type, snippet, score, and SearchField writes its own fields inline, so
     * createFromParcel reads it at that same position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        type.writeToParcel(out, flags)
        out.writeString(snippet)
        out.writeDouble(score)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object Mapper {

        @JvmField
        val CREATOR: Parcelable.Creator<AutoCompleteItem> = object: Parcelable.Creator<AutoCompleteItem> {

            // Parcelable.Creator?: Object Body –>
            override fun newArray(size: Int): Array<AutoCompleteItem?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): AutoCompleteItem {
                // text was written from a non-null String, so the non-null assertion holds for
                // parcels produced by writeToParcel.
                return AutoCompleteItem(parcel.readString()!!,
                                        SearchField.CREATOR.createFromParcel(parcel),
                                        parcel.readString(),
                                        parcel.readDouble())
            }
        }

        // Keys –>
        const val TEXT: String = "text"
        const val SNIPPET: String = "snippet"
        const val TYPE: String = "type"
        const val SCORE: String = "score"

        // Mapper?: Object Body –>
        @Throws(JSONException::class)
        fun fromJSON(data: JSONObject): AutoCompleteItem {

            // This is a hard cast, so a null or non-String value throws here, which makes text the
            // only key fromJSON requires.
            val text: String = data.getOrNull(TEXT) as String
            val snippet: String? = data.getOrNull(SNIPPET) as? String
            val typeStr: String? = data.getOrNull(TYPE) as? String
            // A missing or non-String type falls back to SearchField.All.
            val type: SearchField = typeStr?.let { SearchField.from(it) } ?: SearchField.All

            // Score is not read, so items built from JSON keep 0.0.
            return AutoCompleteItem(text, type, snippet)
        }
    }
}
