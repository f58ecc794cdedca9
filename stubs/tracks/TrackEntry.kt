// Stand-in for Media3's Tracks.Group under the renamed name tracks.TrackEntry: its track group and its bundle form.
package tracks

import android.os.Bundle

class TrackEntry(val group: TrackGroupInfo) {
    fun toBundle(): Bundle = Bundle().apply { putBundle("0", group.toBundle()) }
}
