package jobs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs at most one job per key at a time: a key whose job is still active starts no second one. */
object KeyedJobRunner {
    private val jobs = mutableMapOf<Any, Job>()

    /** Starts [block] in [scope] under [key], unless the job already under [key] is still active; gives the job under [key]. */
    @Synchronized
    fun launchOnce(scope: CoroutineScope, key: Any, block: suspend (CoroutineScope) -> Unit): Job {
        jobs[key]?.takeIf { it.isActive }?.let { return it }
        val job = scope.launch { block(this) }
        jobs[key] = job
        job.invokeOnCompletion { synchronized(this) { if (jobs[key] === job) jobs.remove(key) } }
        return job
    }
}
