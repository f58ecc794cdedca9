// Stand-in for media3's MediaSessionImpl (custom commands) under the renamed name app.ipc.SessionHost.
package app.ipc

import android.os.Bundle
import app.listenable.ListenableValue

class SessionHost(val callback: CommandHandler) {
    /** The session callback's onCustomCommand. */
    fun interface CommandHandler {
        fun handleCommand(controller: Request, command: SessionCommand, extras: Bundle): ListenableValue
    }
}
