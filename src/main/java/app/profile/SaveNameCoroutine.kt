/*
 * Builds a suspend block that saves nameState's current value through action and, in finally,
 * calls F_2.l with the Name key and false.
 */
package app.profile

import androidx.compose.runtime.MutableState
import app.dorbelia.prefs.AppLogger
import kc.F_2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

fun SaveNameCoroutine(
    action: suspend (String) -> Unit,
    onError: (String) -> Unit,
    nameState: MutableState<String>,
    loadingState: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    try {
        action(nameState.value)
    } catch (e: Throwable) {
        // Cancellation is rethrown without logging; other failures are logged and then reported
        // through onError.
        if (e is CancellationException) throw e
        AppLogger.logError("BasicSettingsScreen-name", e)
        onError("Error: " + (e.message ?: ""))
    } finally {
        F_2.l(loadingState, BookListSpacer.Name, false)
    }
}
