// Stand-in for media3's MediaSessionStub.SessionTask result consumer under the renamed name app.ipc.Callback.
package app.ipc

interface Callback {
    fun onResult(value: Any?)
}
