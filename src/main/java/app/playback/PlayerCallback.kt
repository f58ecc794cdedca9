package app.playback

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import kotlinx.coroutines.flow.update

/**
 * The controller's listeners on its media controller. Kind 0 (stateCallback) mirrors the player's
 * state into the ui state, kind 1 (connectionCallback) reports player errors there, and kind 2
 * (sessionCallback) ends the pending load once the player is ready.
 */
class PlayerCallback(private val controller: PlaybackController, private val kind: Int) : Player.Listener {
    override fun onEvents(player: Player, events: Player.Events) {
        if (kind != 0) return
        controller.playbackState.update {
            it.copy(
                playbackState = player.playbackState,
                isPlaying = player.isPlaying,
                playWhenReady = player.playWhenReady,
                playbackSpeed = player.playbackParameters.speed,
                position = player.currentPosition,
                duration = player.duration,
            )
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        if (kind != 1) return
        controller.playbackState.update { it.copy(playerErrorCode = error.errorCode, playerErrorMessage = error.message) }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (kind == 2 && playbackState == Player.STATE_READY) {
            controller.loadJob = null
        }
    }
}
