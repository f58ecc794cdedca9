// Stand-in for Media3 HLS's HlsMediaPeriod (renamed playback.MultiStreamPeriod; HLS isn't served at 1.4.1): sample stream
// wrappers prepared together, their track groups joined once the last one has prepared.
package playback

import androidx.media3.exoplayer.source.TrackGroupArray

class MultiStreamPeriod(val wrappers: List<MultiStreamPeriod>, val callback: Callback) {
    /** Told when a wrapper prepared (onPrepared) and when all have (onPeriodPrepared). */
    interface Callback {
        fun onPrepared(period: MultiStreamPeriod)
        fun onPeriodPrepared(period: MultiStreamPeriod)
    }

    var pendingPrepareCount = wrappers.size
    var trackGroups = TrackGroupArray.EMPTY
    var prepared = false

    fun assertPrepared() = check(prepared) { "period not prepared" }
}
