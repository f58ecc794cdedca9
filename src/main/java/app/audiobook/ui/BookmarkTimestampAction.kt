package app.audiobook.ui

import B0.h2_2

import com.dorbelia.core.models.AudioBookmark

import kotlinx.coroutines.CoroutineScope

/**
 * Runs as a suspend function value. The scope argument is ignored, and the bookmark's timestamp is
 * passed to onTimestamp before player.d() is called.
 */
class BookmarkTimestampAction(
    private val onTimestamp: (Long) -> Unit,
    private val bookmark: AudioBookmark,
    private val player: h2_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onTimestamp(bookmark.timestampMs)
        player.d()
    }
}
