// Stand-in for media3's MediaLibrarySessionImpl subscribe task under the renamed name app.tasks.ControllerTask: tells the
// controller's callback that the children of [mediaId] changed (the int is R8's kind).
package app.tasks

import app.ipc.Router
import app.ipc.SessionCallback

class ControllerTask(val router: Router, val mediaId: String, val callback: SessionCallback, kind: Int) : Runnable {
    override fun run() = callback.notifyChildrenChanged(0, mediaId, null)
}
