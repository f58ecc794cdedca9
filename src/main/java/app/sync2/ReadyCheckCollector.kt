package app.sync2

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Waits on [trigger] in place when [context] is empty, otherwise switches to [context] first. */
class ReadyCheckCollector(private val context: CoroutineContext, private val trigger: StateContinuation) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // With no context elements to apply, waiting in the caller's own context needs no
        // withContext call.
        if (context == EmptyCoroutineContext) {
            trigger.awaitReady()
        } else {
            withContext(context) {
                // Here this is the withContext scope, so the wait runs under the merged context.
                ReadyWaiter(trigger).invoke(this)
            }
        }
    }
}
