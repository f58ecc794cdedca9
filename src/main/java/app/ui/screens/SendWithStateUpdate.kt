/*
 * Runs a send action while loadingState is raised, then sets successState to true or errorState to
 * SendFailed based on its Boolean result.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState

suspend fun sendWithStateUpdate(
    action: suspend () -> Boolean,
    loadingState: MutableState<Boolean>,
    errorState: MutableState<LinkResult?>,
    successState: MutableState<Boolean?>,
) {
    loadingState.value = true
    errorState.value = null
    // The finally block clears loading even if the action throws; the exception then propagates
    // and neither result state is set.
    val success = try { action() } finally { loadingState.value = false }
    if (success) {
        successState.value = true
    } else {
        errorState.value = LinkResult.SendFailed
    }
}
