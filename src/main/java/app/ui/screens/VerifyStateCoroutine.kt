/*
 * Runs a verification action while loadingState is raised. A false result stores NotVerifiedYet,
 * while true leaves verifiedState cleared to null.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState

suspend fun verifyStateCoroutine(
    action: suspend () -> Boolean,
    loadingState: MutableState<Boolean>,
    verifiedState: MutableState<LinkResult?>,
) {
    loadingState.value = true
    verifiedState.value = null
    val verified = try { action() } finally { loadingState.value = false }
    if (!verified) {
        verifiedState.value = LinkResult.NotVerifiedYet
    }
}
