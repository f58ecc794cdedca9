// Stand-in for androidx.media3.session's per-listener notification task under the renamed name app.ipc.ListenerTask.
package app.ipc

fun interface ListenerTask {
    fun notifyListener(listener: SessionListener, seq: Int)
}
