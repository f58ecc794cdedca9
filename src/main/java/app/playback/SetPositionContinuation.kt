/*
 * Applies a seek position and a playback speed to the media controller, first suspending until the
 * controller reports ready.
 */
package app.playback

import Jc.H_2
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun PlaybackController.setPosition(
    sessionFlow: Flow<MediaController?>,
    position: Long?,
    speed: Float
) {
    // With no controller there is nothing to apply, so the call returns without seeking or
    // changing speed.
    val controller = H_2(sessionFlow, 1).first() ?: return

    // Wait for the media controller to be ready.
    if (controller.playbackState != Player.STATE_READY) {
        suspendCancellableCoroutine<Unit> { continuation ->
            val listener = ReadyListener(continuation, controller)
            controller.addListener(listener)
            // Removing the listener on cancellation keeps a cancelled wait from leaving it
            // attached to the controller.
            continuation.invokeOnCancellation { controller.removeListener(listener) }
        }
    }

    // Assign the position.
    position?.also(controller::seekTo)

    // And the speed.
    controller.setPlaybackSpeed(speed)
}
