/*
 * Runs setFlagCoroutine and suspendAwaitCoroutine concurrently in the given scope and calls onDone
 * only after both finish. A failure in either is rethrown by awaitAll, so onDone is skipped.
 */
package app.main

import androidx.compose.runtime.MutableState
import B0.h2_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun parallelInvokeCoroutine(
    scope: CoroutineScope,
    onDone: () -> Unit,
    stateFlow: MutableState<Boolean>,
    repository: h2_2
) {
    val deferred = listOf(
        scope.async { setFlagCoroutine(stateFlow) },
        scope.async { suspendAwaitCoroutine(repository) }
    )
    deferred.awaitAll()
    onDone()
}
