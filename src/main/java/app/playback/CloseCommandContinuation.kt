/*
 * Sends the close custom command to the current controller, or emits on requests when none exists.
 */
package app.playback

import android.os.Bundle
import androidx.media3.session.SessionCommand

internal suspend fun PlaybackController.closeCommand() {
    controllerState.value?.sendCustomCommand(SessionCommand("closeCommand", Bundle.EMPTY), Bundle.EMPTY) ?: requests.emit(Unit)
}
