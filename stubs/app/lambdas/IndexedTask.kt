// Stand-in for androidx.media3.session's merged session runnables under the renamed name app.lambdas.IndexedTask.
package app.lambdas

import app.futures.SettableResult
import app.ipc.ResultAdapter
import app.ipc.SessionCore
import app.ipc.SessionOutcome
import app.ipc.SessionRequest
import java.util.concurrent.Callable

/**
 * Kind 18: runs the dispatch (second) and completes the result (first) with its value through the
 * adapter (third), or with its error. Kind 29: sets the requested item (second, third) on the
 * session (first).
 */
class IndexedTask(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            18 -> {
                val result = first as SettableResult
                try {
                    result.set((third as ResultAdapter).apply((second as Callable<*>).call()))
                } catch (e: Exception) {
                    result.completeExceptionally(e)
                }
            }
            else -> (first as SessionCore).setItem(second as SessionRequest?, third as SessionOutcome?)
        }
    }
}
