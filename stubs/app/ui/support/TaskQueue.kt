// Stand-in for Firebase's SequentialExecutor queue under the renamed name app.ui.support.TaskQueue: runs the enqueued tasks in order.
package app.ui.support

import java.util.concurrent.Executors

class TaskQueue {
    private val executor = Executors.newSingleThreadExecutor()

    fun enqueue(task: Runnable) = executor.execute(task)
}
