package app.playback

import Jc.H_2
import Jc.y_2
import app.controller.ControllerLlm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn

/**
 * Stops the player, replaces the controller listener for the current request and reloads its media, restoring the
 * saved player state afterwards.
 */
internal suspend fun PlaybackController.stopPlayback(coroutineScope: CoroutineScope) {
    // Without a current request there is nothing to reload, so the player is left untouched.
    val r = currentRequest ?: return

    // Save the current player state, so we can restore it after reloading the audiobook.
    val controller = controllerFlow.first() ?: return
    // Captured before stop() so the restore step reapplies playback as it was.
    val position = controller.currentPosition
    val speed = controller.playbackParameters.speed
    val playing = controller.isPlaying

    controller.stop()

    // Replace the session (lightly)
    artworkJob?.apply {
        // The old listener is cancelled and detached before the new one is added, so only one
        // receives controller events.
        launch?.cancel()
        controller.removeListener(this)
        artworkJob = null

        // Register a new session for the current request.
        val newSession = ControllerLlm(
            request = r,
            controller = controller,
            parent = this@stopPlayback,
            mediaState = mediaState,
            progress = progress,
            enabled = enabled,
            events = events
        )
        controller.addListener(newSession)
        artworkJob = newSession
    }

    // Restore the saved player state once the reloaded media reports back.
    y_2(H_2(H_2(mediaEvents, 3), 0), {
        controller.seekTo(position)
        controller.setPlaybackSpeed(speed)
        controller.playWhenReady = playing
    }, 4).launchIn(coroutineScope)

    loadMediaItem(
        request = r,
        artworkUri = artworkUri,
        artworkData = artworkData,
        controller = controller
    )
}
