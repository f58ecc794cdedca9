// Renamed name of kotlinx-coroutines-play-services' Task.await(): hands on to the served library.
package asyncawait

import kotlinx.coroutines.tasks.await as awaitTask

/** The task's result once it completes; its exception if it fails. */
@Suppress("UNCHECKED_CAST")
suspend fun async.ResultTask.await(): Any? = (this as com.google.android.gms.tasks.Task<Any?>).awaitTask()
