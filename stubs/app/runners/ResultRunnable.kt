// Stand-in for media3's MediaSessionLegacyStub custom-command result listener under the renamed name app.runners.ResultRunnable:
// the future's session result goes to the ResultReceiver (the int is R8's kind).
package app.runners

import android.os.Bundle
import android.os.ResultReceiver
import app.ipc.OperationResult
import com.google.common.util.concurrent.Futures
import java.util.concurrent.Future

class ResultRunnable(private val future: Future<*>, private val receiver: ResultReceiver, kind: Int) : Runnable {
    override fun run() {
        val code = try {
            (Futures.getDone(future) as? OperationResult)?.resultCode ?: 0
        } catch (e: Exception) {
            -1
        }
        receiver.send(code, Bundle.EMPTY)
    }
}
