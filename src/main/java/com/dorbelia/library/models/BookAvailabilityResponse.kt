/*
 * Turns an availability answer, given as a map of flags, into one MaterialState plus the raw
 * available flag and the provider name, and carries the result through an Android Parcel.
 */
package com.dorbelia.library.models

import android.os.Parcel
import android.os.Parcelable

class BookAvailabilityResponse constructor(

	val state: MaterialState,
	val available: Boolean,
	val providerOrganization: String

) : Parcelable {

	override fun describeContents(): Int {

		return 0
	}

	override fun writeToParcel(parcel: Parcel, i: Int) {

		// The enum goes by name and comes back through valueOf, so the reading side must know the
		// same constant names or it throws.
		parcel.writeString(state.name)
		parcel.writeInt(if(available) 1 else 0)
		parcel.writeString(providerOrganization)
	}

	class Creator : Parcelable.Creator<com.dorbelia.library.models.BookAvailabilityResponse> {

		override fun createFromParcel(input: Parcel): com.dorbelia.library.models.BookAvailabilityResponse {

			return com.dorbelia.library.models.BookAvailabilityResponse(
					MaterialState.valueOf(input.readString()!!),
					input.readInt() != 0,
					input.readString()!!)
		}

		override fun newArray(size: Int): Array<com.dorbelia.library.models.BookAvailabilityResponse?> {

			return arrayOfNulls(size)
		}
	}

	companion object Mapper {

		@JvmField val CREATOR: Parcelable.Creator<com.dorbelia.library.models.BookAvailabilityResponse> = com.dorbelia.library.models.BookAvailabilityResponse.Creator()

		fun fromJSON(data: Map<String, Any>) : com.dorbelia.library.models.BookAvailabilityResponse {

			// These three keys are required, and a missing or non-Boolean value throws, while the
			// two limit flags below default to false.
			val available = data["available"] as Boolean
			val libraryHasMaterial = data["library_has_material"] as Boolean
			val userExceedsLicenseLimit = data["user_exceeds_license_limit"] as Boolean

			val userExceedsAbuseLimit = data["user_exceeds_abuse_limit"] as? Boolean ?: false

			val userExceedsMonthlyLimit = data["user_exceeds_monthly_limit"] as? Boolean ?: false

			// The first true check wins: abuse, then monthly, then license limit, then whether the
			// library holds the title. With no limits hit, library_has_material true and available
			// false give Reservable; abuse true with available true still gives
			// AbuseLimitExceeded, though the response keeps available true.
			val state = when {
				userExceedsAbuseLimit -> MaterialState.AbuseLimitExceeded
				userExceedsMonthlyLimit -> MaterialState.MonthlyLimitExceeded
				userExceedsLicenseLimit -> MaterialState.LoanLimitExceeded
				libraryHasMaterial -> if(available == true) MaterialState.Loanable else MaterialState.Reservable
				else -> MaterialState.NotExisting
			}

			val providerOrganization = data["provider_organization"] as? String ?: ""

			return com.dorbelia.library.models.BookAvailabilityResponse(state, available, providerOrganization)
		}
	}
}
