// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer under the renamed name app.concurrent.CameraCaptureRequester: completes a Guava future.
package app.concurrent

import com.google.common.util.concurrent.SettableFuture

class CameraCaptureRequester(val future: SettableFuture<Any?>) {
    fun set(value: Any?): Boolean = future.set(value)

    fun setException(error: Throwable): Boolean = future.setException(error)
}
