// Stand-in for Firebase Crashlytics' Utils.awaitEvenIfOnMainThread under the renamed name crash.TaskUtils.
package crash

import com.google.android.gms.tasks.Task
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

object TaskUtils {
    /** Waits up to 4 seconds, on any thread, for the task; gives its result or throws its error. */
    @JvmStatic
    fun <T> await(task: Task<T>): T {
        val done = CountDownLatch(1)
        task.addOnCompleteListener({ it.run() }) { done.countDown() }
        if (!done.await(4, TimeUnit.SECONDS)) throw TimeoutException()
        if (task.isSuccessful) return task.result
        throw task.exception ?: IllegalStateException("task cancelled")
    }
}
