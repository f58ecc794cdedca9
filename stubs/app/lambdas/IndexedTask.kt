// Stand-in for androidx.media3.session's merged session runnables under the renamed name app.lambdas.IndexedTask.
package app.lambdas

import app.futures.SettableResult
import app.ipc.SessionCore
import app.ipc.SessionOutcome
import app.ipc.SessionRequest

/**
 * Kind 18: unless the result (first) was cancelled, runs the task (second) and completes the result
 * with third (the session result), or with the task's error. Kind 29: sets the requested item
 * (second, third) on the session (first).
 */
class IndexedTask(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            18 -> {
                val result = first as SettableResult
                if (result.isCancelled) return
                try {
                    (second as Runnable).run()
                    result.set(third)
                } catch (e: Exception) {
                    result.completeExceptionally(e)
                }
            }
            else -> (first as SessionCore).setItem(second as SessionRequest?, third as SessionOutcome?)
        }
    }
}
