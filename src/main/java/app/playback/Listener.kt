package app.playback

import androidx.media3.session.MediaController
import kotlinx.coroutines.launch

/** Told by the media session when it drops the controller: the controller lets it go too. */
class Listener(private val controller: PlaybackController) : MediaController.Listener {
    override fun onDisconnected(mediaController: MediaController) {
        controller.launch { controller.releaseController() }
    }
}
