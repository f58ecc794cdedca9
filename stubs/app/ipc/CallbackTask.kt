// Stand-in for androidx.media3.session.MediaSessionImpl.RemoteControllerTask under the renamed name app.ipc.CallbackTask.
package app.ipc

fun interface CallbackTask {
    fun sendTo(callback: SessionCallback, seq: Int)
}
