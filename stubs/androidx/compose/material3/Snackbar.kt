// Stand-in for androidx.compose.material3 SnackbarHostState: keeps the message being shown until it is dismissed.
package androidx.compose.material3

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull

enum class SnackbarDuration { Short, Long, Indefinite }
enum class SnackbarResult { Dismissed, ActionPerformed }

/** The message on show: [a] message (B0.P2_2 reads it as SnackbarData). */
open class SnackbarData(val message: String, val actionLabel: String?, val duration: SnackbarDuration) {
    internal val result = CompletableDeferred<SnackbarResult>()
    fun dismiss() { result.complete(SnackbarResult.Dismissed) }
    fun performAction() { result.complete(SnackbarResult.ActionPerformed) }
}

class SnackbarHostState {
    private val current = mutableStateOf<SnackbarData?>(null)
    val currentSnackbarData: SnackbarData? get() = current.value

    /** Shows [message] until it is dismissed, its action is taken or its time (4 s short, 10 s long) is up. */
    suspend fun showSnackbar(message: String, actionLabel: String? = null, withDismissAction: Boolean = false,
                             duration: SnackbarDuration = if (actionLabel == null) SnackbarDuration.Short else SnackbarDuration.Indefinite): SnackbarResult {
        val data = SnackbarData(message, actionLabel, duration)
        current.value = data
        try {
            val millis = when (duration) { SnackbarDuration.Short -> 4000L; SnackbarDuration.Long -> 10000L; else -> Long.MAX_VALUE }
            return withTimeoutOrNull(millis) { data.result.await() } ?: SnackbarResult.Dismissed
        } finally {
            if (current.value === data) current.value = null
        }
    }

    /** showSnackbar(message) under its obfuscated name. */
    suspend fun b(message: String): SnackbarResult = showSnackbar(message)
}
