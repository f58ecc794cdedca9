/*
 * Runs a suspend task with the loading flag raised and any earlier error cleared. It then calls
 * onSuccess or onFailure based on the Boolean result.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException

private suspend fun loadingSuspendLambda(loading: MutableState<Boolean>, error: MutableState<Any?>, run: suspend () -> Boolean, onSuccess: suspend () -> Unit, onFailure: () -> Unit) {
    loading.value = true
    error.value = null
    // A failing run counts as an unsuccessful one
    val succeeded = try {
        run()
    } catch (e: CancellationException) {
        loading.value = false
        throw e
    } catch (_: Exception) {
        false
    }
    loading.value = false
    if (succeeded) onSuccess() else onFailure()
}
