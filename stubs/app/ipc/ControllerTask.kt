// Stand-in for androidx.media3.session.MediaSessionStub.ControllerPlayerTask under the renamed name app.ipc.ControllerTask.
package app.ipc

fun interface ControllerTask {
    fun applyTo(controller: ControllerHandle)
}
