// Stand-in for Media3's MediaPeriod, its prepare callback and TrackGroupArray (renamed mediasource.*).
package mediasource

import tracks.TrackGroupInfo

/** A media period that prepares itself and then offers its track groups. */
interface Loader

/** Told when a period has prepared. */
interface LoaderCallback {
    fun onPrepared(loader: Loader)
}

/** The track groups of a period, in order. */
class TrackGroupList(private val groups: Array<TrackGroupInfo?>) {
    val length: Int get() = groups.size

    fun get(index: Int): TrackGroupInfo? = groups[index]
}
