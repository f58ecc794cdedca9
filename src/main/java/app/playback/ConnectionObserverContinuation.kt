package app.playback

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

private suspend fun PlaybackController.observeConnection() {
    // Does nothing while no controller is available.
    val controller = controllerState.first() ?: return

    controller.addListener(connectionCallback)

    // If already connected, start the queue observer manually.
    if (controller.isConnected) {
        connectJob = launch { observeQueue() }
    }
}
