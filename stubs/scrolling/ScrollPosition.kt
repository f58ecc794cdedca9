// Stand-in for Compose foundation's ScrollState under the renamed name scrolling.ScrollPosition, with its
// offset read as `offset.current()` (ScrollToItemSuspend); [of] wraps the stand-in ScrollState.
package scrolling

interface ScrollPosition {
    /** The scroll offset in pixels. */
    val offset: ScrollOffset

    /** Scrolls by [delta] pixels; returns the distance scrolled. */
    suspend fun scrollBy(delta: Float): Float

    companion object {
        fun of(state: androidx.compose.foundation.ScrollState): ScrollPosition = object : ScrollPosition {
            override val offset = ScrollOffset { state.value }
            override suspend fun scrollBy(delta: Float): Float = state.scrollBy(delta)
        }
    }
}

fun interface ScrollOffset {
    fun current(): Int
}
