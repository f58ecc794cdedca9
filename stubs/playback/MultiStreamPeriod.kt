// Stand-in for Media3's MergingMediaPeriod (renamed playback.MultiStreamPeriod): periods prepared together, their track groups joined.
package playback

import mediasource.Loader
import mediasource.LoaderCallback
import mediasource.TrackGroupList

class MultiStreamPeriod(val wrappers: List<MultiStreamPeriod>, val callback: Callback) : Loader {
    /** Told when the part prepared (onPrepared) and when all parts have (onPeriodPrepared). */
    interface Callback : LoaderCallback {
        fun onPeriodPrepared(period: MultiStreamPeriod)
    }

    var pendingPrepareCount = wrappers.size
    var trackGroups: TrackGroupList = TrackGroupList(arrayOf())
    var prepared = false

    fun assertPrepared() = check(prepared) { "period not prepared" }
}
