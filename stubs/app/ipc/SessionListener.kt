// Stand-in for androidx.media3.session's subscribed-controller callback under the renamed name app.ipc.SessionListener.
package app.ipc

fun interface SessionListener {
    /** Tells the listener that key's value changed. */
    fun send(seq: Int, key: String?, args: SessionArgs?)
}
