/*
 * Suspending handler that saves the label, then passes onUpdate a copy of state with orgQuery set
 * to it.
 */
package app.signup

import app.ui3.LoginViewState

class UserFieldUpdateLambda(
    val saveAction: suspend (String) -> Unit,
    val onUpdate: (LoginViewState) -> Unit,
    val state: LoginViewState,
) {
    suspend fun invoke(label: String) {
        saveAction(label)
        val c1 = state.copy(orgQuery = label)
        onUpdate(c1)
    }
}
