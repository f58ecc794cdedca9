// Stand-in for Firebase Crashlytics' CrashlyticsBackgroundWorker (one queue of crash tasks) under the renamed name crash.TaskQueue.
package crash

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Callable
import java.util.concurrent.Executors

class TaskQueue {
    private val executor = Executors.newSingleThreadExecutor()

    /** Runs the task after those submitted before it. */
    fun <T> submit(task: Callable<T>): Task<T> = Tasks.call(executor, task)
}
