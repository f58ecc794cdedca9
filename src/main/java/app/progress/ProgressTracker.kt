package app.progress

import androidx.media3.common.Player
import app.playback.PlaybackController
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** While the player plays, writes its position and duration into the controller's ui state once a second. */
class ProgressTracker(private val controller: PlaybackController, private val player: Player) : Player.Listener {
    var job: Job? = null

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        job?.cancel()
        job = if (isPlaying) {
            controller.launch {
                while (isActive) {
                    controller.playbackState.update { it.copy(position = player.currentPosition, duration = player.duration) }
                    delay(1000L)
                }
            }
        } else {
            null
        }
    }
}
