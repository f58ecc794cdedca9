// Stand-in for androidx.media3.session.MediaSessionStub's dispatch of a player task for a controller under the renamed name app.dispatch.ControllerDispatch.
package app.dispatch

import app.ipc.ControllerHandle
import app.ipc.SessionCore

/** Runs task on the session's player on behalf of controller. */
class ControllerDispatch(val session: SessionCore, val controller: ControllerHandle?, val task: Runnable) : Runnable {
    override fun run() = session.dispatch(controller, task)
}
