package app.reader.ui

import androidx.compose.runtime.MutableState

/**
 * Runs onStart, then hands its result to onEnd, clearing the loading flag on every exit path.
 */
class ReaderViewModel(
    private val onEnd: (Any?) -> Unit,
    private val onStart: suspend () -> Any?,
    private val loading: MutableState<Boolean>
) : (suspend () -> Unit) {

    override suspend fun invoke() {
        loading.value = true
        // If onStart throws, onEnd is skipped and the flag is cleared before the error propagates.
        val result = try {
            onStart()
        } catch (e: Throwable) {
            loading.value = false
            throw e
        }
        try {
            onEnd(result)
        } catch (e: Throwable) {
            // a failing callback must not leave the loading flag set
            loading.value = false
            throw e
        }
        loading.value = false
    }
}
