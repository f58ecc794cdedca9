package app.playback

import androidx.media3.common.Player
import androidx.media3.session.MediaController
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** setPosition's wait: resumes [continuation] once [controller]'s player is ready, and stops listening. */
class ReadyListener(private val continuation: CancellableContinuation<Unit>, private val controller: MediaController) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState != Player.STATE_READY) return
        controller.removeListener(this)
        if (continuation.isActive) continuation.resume(Unit)
    }
}
