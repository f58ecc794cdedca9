package app.sync2

import kotlinx.coroutines.CoroutineScope

/** Coroutine body that waits on [trigger]. */
class ReadyWaiter(private val trigger: StateContinuation) {
    /**
     * Returns only once awaitReady resumes; the calling coroutine stays suspended until then.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        trigger.awaitReady()
    }
}
