package app.library.screens

import kotlinx.coroutines.CoroutineScope

/** The time choice was set to now: [onFirst] gets the current time in milliseconds, then [onSecond] gets the mode. */
class ClockModeCoroutine(
    private val onFirst: (Any?) -> Unit,
    private val onSecond: (Any?) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onFirst(System.currentTimeMillis())
        onSecond(ClockMode.Now)
    }
}
