// Stand-in for Media3's MediaPeriod, its prepare callback and TrackGroupArray under the renamed names mediasource.*.
package mediasource

import androidx.media3.exoplayer.source.MediaPeriod
import androidx.media3.exoplayer.source.TrackGroupArray
import tracks.TrackGroupInfo

typealias Loader = MediaPeriod

/** MediaPeriod.Callback; a request to continue loading needs nothing of it. */
interface LoaderCallback : MediaPeriod.Callback {
    override fun onContinueLoadingRequested(source: MediaPeriod) {}
}

/** A TrackGroupArray of the groups, in order. */
fun TrackGroupList(groups: Array<TrackGroupInfo?>): TrackGroupArray = TrackGroupArray(*groups.requireNoNulls())
