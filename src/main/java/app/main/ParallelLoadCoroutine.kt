/*
 * Runs resetFlagCoroutine and flowCollectorCoroutine concurrently in the given scope and waits for
 * both.
 */
package app.main

import androidx.compose.runtime.MutableState
import B0.h2_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import app.signup.LibraryCardStatus as Status
import app.ui.state.ErrorState

suspend fun parallelLoadCoroutine(
    scope: CoroutineScope,
    onComplete: (Status) -> Unit,
    result: Status,
    stateFlow: MutableState<Boolean>,
    loader: ErrorState,
    repository: h2_2
) {
    val deferred = listOf(
        scope.async { resetFlagCoroutine(stateFlow, loader) },
        scope.async { flowCollectorCoroutine(repository) }
    )
    // If either task fails, awaitAll rethrows and onComplete is never called.
    deferred.awaitAll()
    // The status passed in is handed back unchanged.
    onComplete(result)
}
