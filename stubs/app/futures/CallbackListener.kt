// Stand-in for Guava's Futures.CallbackListener under the renamed name app.futures.CallbackListener: once the future is
// done, hands its value or failure to the callback (the int is R8's kind).
package app.futures

import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

class CallbackListener(private val future: Future<*>, private val callback: FutureCallback<Any?>, kind: Int) : Runnable {
    override fun run() {
        val value = try {
            Futures.getDone(future)
        } catch (e: ExecutionException) {
            callback.onFailure(e.cause ?: e)
            return
        } catch (e: RuntimeException) {
            callback.onFailure(e)
            return
        }
        callback.onSuccess(value)
    }
}
