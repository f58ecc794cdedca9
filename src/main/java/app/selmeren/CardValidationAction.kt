/*
 * Runs a suspend check. It calls onValid on success, or onInvalid with the fixed message
 * otherwise, and then clears the loading flag.
 */
package app.selmeren

import androidx.compose.runtime.MutableState

class CardValidationAction(
    private val check: suspend () -> Boolean,
    private val onValid: () -> Unit,
    private val onInvalid: (String) -> Unit,
    private val message: String,
    private val loading: MutableState<Boolean>
) {
    suspend fun run() {
        if (check()) onValid()
        else onInvalid(message)
        loading.value = false
    }
}
