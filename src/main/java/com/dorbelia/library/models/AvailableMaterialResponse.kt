/*
 * Wraps a list of strings read from the available_material array of a JSON object, and passes that
 * list through an Android Parcel as a string list.
 */
package com.dorbelia.library.models

import android.os.Parcel
import android.os.Parcelable
import com.dorbelia.core.extensions.getList
import com.dorbelia.core.extensions.getOrNull
import org.json.JSONArray
import org.json.JSONObject

class AvailableMaterialResponse constructor(

	val availableMaterials: List<String>

) : Parcelable {

	override fun describeContents(): Int {

		return 0
	}

	override fun writeToParcel(parcel: Parcel, i: Int) {

		parcel.writeStringList(availableMaterials)
	}

	class Creator : Parcelable.Creator<com.dorbelia.library.models.AvailableMaterialResponse> {

		/**
		 * Reads back the list that writeToParcel wrote with writeStringList.
		 */
		override fun createFromParcel(input: Parcel): com.dorbelia.library.models.AvailableMaterialResponse {

			return com.dorbelia.library.models.AvailableMaterialResponse(input.createStringArrayList())
		}

		override fun newArray(size: Int): Array<com.dorbelia.library.models.AvailableMaterialResponse?> {

			return arrayOfNulls(size)
		}
	}

	companion object Mapper {

		@JvmField val CREATOR: Parcelable.Creator<com.dorbelia.library.models.AvailableMaterialResponse> = com.dorbelia.library.models.AvailableMaterialResponse.Creator()
		val AVAILABLE_MATERIAL = "available_material"

		fun fromJSON(data: JSONObject) : com.dorbelia.library.models.AvailableMaterialResponse {

			// The cast is non-null, so a value that is null or is not a JSONArray throws instead
			// of giving an empty list.
			val array = data.getOrNull(AVAILABLE_MATERIAL) as JSONArray

			return com.dorbelia.library.models.AvailableMaterialResponse(array.getList())
		}
	}
}
