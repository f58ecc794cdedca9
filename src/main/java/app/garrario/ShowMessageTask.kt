package app.garrario

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Launched to show [message] in the screen's snackbar host; it ends when the snackbar is dismissed. */
class ShowMessageTask(
    private val hostState: SnackbarHostState,
    private val message: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        hostState.showSnackbar(message)
    }
}
