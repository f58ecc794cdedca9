// Stand-in for androidx.media3.session.MediaSessionStub under the renamed name app.ipc.SessionStub.
package app.ipc

import android.os.Bundle

class SessionStub(val target: Target) {
    /** The session side that handles a controller's custom command. */
    fun interface Target {
        fun handle(controller: ControllerHandle, args: CommandArgs?, extras: Bundle)
    }
}
