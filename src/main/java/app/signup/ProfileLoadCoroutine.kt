/*
 * Loads the user into userHolder and calls onSuccess; failures become an "Error: …" message, and
 * loading is cleared in every outcome.
 */
package app.signup

import androidx.compose.runtime.MutableState
import com.dorbelia.core.models.User
import kotlin.coroutines.cancellation.CancellationException

suspend fun runProfileLoad(
    userHolder: MutableState<User?>,
    loadingState: MutableState<Boolean>,
    loadUser: suspend () -> User?,
    onSuccess: () -> Unit,
    onError: (String) -> Unit,
) {
    try {
        userHolder.value = loadUser()
        // An exception thrown by onSuccess is caught below and also reported through onError.
        onSuccess()
    }
    catch (e: Throwable) {
        if (e is CancellationException) throw e
        // A null message yields just "Error: ".
        onError("Error: ${e.message.orEmpty()}")
    }
    finally {
        loadingState.value = false
    }
}
