package app.ui.screens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * When [enabled], waits [delaySeconds] seconds and then runs [action]; otherwise does nothing.
 */
class DelayedActionCoroutine(
    private val enabled: Boolean,
    private val delaySeconds: Long,
    private val action: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // When disabled, the coroutine returns at once without waiting or calling action.
        if (enabled) {
            // Delay takes milliseconds, so 3 seconds becomes 3000.
            delay(delaySeconds * 1000)
            this.action()
        }
    }
}
