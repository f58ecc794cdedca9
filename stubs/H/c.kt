// Stand-in for the R8 host class H.c (library members merged by R8); B = kotlinx-coroutines-play-services Task.await.
package H

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.tasks.await

object c {
    /** Suspends until the task is done and gives its result, or throws its exception. */
    @JvmStatic
    suspend fun <T> B(task: Task<T>): T = task.await()
}
