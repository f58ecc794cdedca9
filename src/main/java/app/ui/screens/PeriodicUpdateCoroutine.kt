package app.ui.screens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Polls every 500 ms while the state is false and stores the result.
class PeriodicUpdateCoroutine(
    private val poll: suspend () -> Long,
    private val enabledState: D0.a0_2,
    private val target: D0.f0_2,
) : suspend (CoroutineScope) -> Unit {

    /**
     * This runs until the calling scope is cancelled, and an exception from poll ends it. Each
     * cycle takes 500 ms plus the time poll needs.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            if (!(enabledState.value as Boolean)) {
                target.k(poll())
            }
            delay(500L)
        }
    }
}
