/*
 * Runs saveData on the response, then calls d on dataSource, with the loading flag raised
 * throughout.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.auth2.AuthorizationResponse

private suspend fun timedSuspendLambda(
    saveData: suspend AuthorizationResponse. () -> Unit, any: AuthorizationResponse, dataSource: B0.h2_2, loading: MutableState<Boolean>
) {
    loading.value = true
    // Any exception propagates to the caller, and the finally block still lowers the flag.
    try {
        any.saveData().also { dataSource.d() }
    } catch (e: Exception) {
        e.message
        throw e
    } finally { loading.value = false }
}
