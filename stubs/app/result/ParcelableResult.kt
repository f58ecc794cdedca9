// Stand-in for androidx.activity.result.ActivityResult (the parcelable result code and data of an activity) under the name app.result.ParcelableResult.
package app.result

typealias ParcelableResult = androidx.activity.result.ActivityResult
