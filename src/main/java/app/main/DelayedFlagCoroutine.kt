package app.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits 1.8 seconds, then sets the view model's refreshing flag.
class DelayedFlagCoroutine(
    val viewModel: LoginViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends without blocking; if the scope is cancelled during the wait, the flag is never
        // set.
        delay(1800L)
        viewModel.isRefreshing = true
    }
}
