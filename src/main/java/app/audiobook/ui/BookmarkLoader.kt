package app.audiobook.ui

import app.audio.playback.AudioPlaybackViewModel
import com.dorbelia.core.models.AudioBookmark
import androidx.compose.runtime.MutableState
import app.dorbelia.prefs.AppLogger

/**
 * Syncs the selected bookmark with the player. On failure it logs the error and sets
 * [errorMessage]; [loadingState] is cleared in every case.
 */
suspend fun loadBookmark(
    player: AudioPlaybackViewModel,
    bookmark: AudioBookmark,
    errorMessage: MutableState<Pair<Int, Int>?>,
    loadingState: MutableState<AudioBookmark?>
) {
    try {
        player.syncBookmark(bookmark)
    } catch (e: Exception) {
        AppLogger.logThrowable("BookRenderer", e)
        // The pair holds a title resource and a message resource; the message is later formatted
        // with the loan title.
        errorMessage.value = R.string.audiobook_loading_error to R.string.download_error_message
    } finally {
        loadingState.value = null
    }
}
