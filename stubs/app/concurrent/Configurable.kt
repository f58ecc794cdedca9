// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Resolver under the renamed name app.concurrent.Configurable.
package app.concurrent

interface Configurable {
    @Throws(Exception::class)
    fun onConfigure(completer: CameraCaptureRequester): Any
}
