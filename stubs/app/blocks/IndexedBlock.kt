// Stand-in for androidx.media3.session.MediaSessionStub's set-media-items task under the renamed name app.blocks.IndexedBlock.
package app.blocks

import app.ipc.ControllerHandle
import app.ipc.ListRequest
import app.ipc.SessionCore

/** Kind 19: sets the items a controller asked for on the session's player. */
class IndexedBlock(
    val session: SessionCore,
    val request: ListRequest?,
    val controller: ControllerHandle?,
    val items: List<*>?,
    val kind: Int
) : Runnable {
    override fun run() = session.setItems(request, controller, items)
}
