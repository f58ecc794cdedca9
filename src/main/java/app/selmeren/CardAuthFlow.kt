/*
 * Authenticates a library card, checks any returned token, and reports the outcome before clearing
 * the loading flag. Each path calls either onValid or onAuthResult; onError is added only when no
 * usable response arrives.
 */
package app.selmeren

import androidx.compose.runtime.MutableState
import com.dorbelia.core.models.LibraryCardAuthResponse

class CardAuthFlow(
    private val authenticate: suspend () -> LibraryCardAuthResponse?,
    private val verifyToken: suspend (String) -> Boolean,
    private val onValid: () -> Unit,
    private val onAuthResult: (Boolean) -> Unit,
    private val onError: (String) -> Unit,
    private val errorMessage: String,
    private val loading: MutableState<Boolean>
) {
    suspend fun run() {
        val resp = authenticate()
        val isVerified = resp?.valid ?: false
        val token = resp?.token
        when {
            // If there is no response, isVerified is false, so onError runs and then
            // onAuthResult(false). A valid response without a token gives only onAuthResult(true).
            resp == null || token == null -> {
                if (!isVerified) onError(errorMessage)
                onAuthResult(isVerified)
            }

            // This branch is reached only with a non-null token. A rejected token reports the
            // response's valid flag and does not call onError.
            verifyToken(token) -> onValid()
            else -> onAuthResult(isVerified)
        }

        loading.value = false
    }
}
