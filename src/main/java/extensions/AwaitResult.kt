package extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Waits until the work started in this scope has finished. */
suspend fun CoroutineScope.awaitResult(): Any {
    coroutineContext[Job]?.children?.forEach { it.join() }
    return Unit
}
