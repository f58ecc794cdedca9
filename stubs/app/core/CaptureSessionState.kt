// Stand-in for CameraX camera2's SynchronizedCaptureSessionBaseImpl (its opener state) under the renamed name app.core.CaptureSessionState.
package app.core

import android.os.Handler
import android.util.Log
import android.view.Surface
import app.concurrent.CameraCaptureRequester
import app.listenable.ListenableValue

class CaptureSessionState(val repository: Repository, val handler: Handler) {
    /** The quirk workaround that closes the other capture sessions before one opens. */
    class Workaround(var active: Boolean = false)

    /** The capture sessions open on the camera (CameraX's CaptureSessionRepository). */
    class Repository {
        private val sessions = ArrayList<CaptureSessionState>()

        fun captureSessions(): List<CaptureSessionState> = synchronized(sessions) { sessions.toList() }

        fun onSessionOpening(session: CaptureSessionState) = synchronized(sessions) { sessions.add(session) }

        fun onSessionClosed(session: CaptureSessionState) = synchronized(sessions) { sessions.remove(session) }
    }

    val workaround = Workaround()
    val lock = Any()
    var disabled = false
    var openFuture: ListenableValue? = null
    var openCompleter: CameraCaptureRequester? = null
    private val heldSurfaces = ArrayList<Any?>()

    fun log(message: String) = Log.d("SyncCaptureSessionBase", "[$this] $message")

    fun holdSurfaces(outputs: List<*>) {
        heldSurfaces.clear()
        heldSurfaces.addAll(outputs)
    }

    /** Lets the held surfaces go and leaves the repository. */
    fun finishClose() {
        heldSurfaces.clear()
        repository.onSessionClosed(this)
    }
}
