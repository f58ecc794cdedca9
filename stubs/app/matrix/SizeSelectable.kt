// Stand-in for media3's DefaultTrackSelector TrackInfo factory (video tracks picked by viewport size) under the renamed name app.matrix.SizeSelectable.
package app.matrix

import app.ui.support.ScopedSizes

interface SizeSelectable<T> {
    fun selectSizes(rendererIndex: Int, group: SizeGroup, supports: IntArray): ScopedSizes<T>
}
