// Stand-ins for Media3's Player (currentTracks) and Tracks under the renamed names player.PlayerState and TrackList, and a
// player resource with its disposable handle (player.PlayerResource), as app.core.AnimationKeyProvider reads them.
package player

import tracks.TrackEntry

interface PlayerState {
    fun currentTracks(): TrackList
}

class TrackList(val groups: List<TrackEntry>) {
    companion object {
        /** Tracks' bundle key of its groups (Media3 writes field 0 as "0"). */
        const val KEY_GROUPS = "0"
    }
}

interface PlayerResource {
    val handle: io.reactivex.rxjava3.disposables.Disposable
}
