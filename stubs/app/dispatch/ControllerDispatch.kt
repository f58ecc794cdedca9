// Stand-in for androidx.media3.session.MediaSessionStub's dispatch of a player task for a controller under the renamed name app.dispatch.ControllerDispatch.
package app.dispatch

import app.ipc.ControllerHandle
import app.ipc.SessionCore
import java.util.concurrent.Callable

/** Runs task on the session's player for controller; gives what the session gave back. */
class ControllerDispatch(val session: SessionCore, val controller: ControllerHandle?, val task: Runnable) : Callable<Any?> {
    override fun call(): Any? = session.dispatch(controller, task)
}
