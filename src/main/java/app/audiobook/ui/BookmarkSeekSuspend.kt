/*
 * Awaits the suspending position source, then passes its result to onPosition as an AudioBookmark
 * timestamp.
 */
package app.audiobook.ui

import com.dorbelia.core.models.AudioBookmark

class BookmarkSeekSuspend(
    private val onPosition: (AudioBookmark) -> Unit,
    private val positionSource: suspend () -> Long
) {

    suspend operator fun invoke() {
        val chapterStart = positionSource()
        onPosition(AudioBookmark(timestampMs = chapterStart))
    }
}
