package app.ui.screens

import androidx.compose.runtime.MutableState
import app.reader.AudioBookPlayer
import com.dorbelia.core.models.AudioBookmark

/** An audiobook bookmark's click (kind 1): plays from the bookmark and closes the list that [shown] holds open. */
class BookmarkAction(
    private val player: AudioBookPlayer,
    private val bookmark: AudioBookmark,
    private val shown: MutableState<*>,
    private val kind: Int,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        player.seekTo(bookmark.timestampMs)
        (shown as MutableState<Any?>).value = false
        return Unit
    }
}
