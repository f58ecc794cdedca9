/*
 * Signs in with a custom-token response and calls onSuccess when the sign-in returns. Any
 * Throwable, including cancellation, is caught and turned into an error text on the error state.
 */
package app.login

import app.account.AccountViewModel
import app.error.ErrorState
import com.dorbelia.core.models.CustomTokenLoginResponse

internal class TokenSignInWithError(
    private val viewModel: AccountViewModel,
    private val tokenResponse: CustomTokenLoginResponse,
    private val onSuccess: () -> Unit,
    private val errorState: ErrorState,
    private val fallbackMessage: String
) {
    suspend operator fun invoke() {
        try {
            val user = viewModel.callbacks.signInWithCustomToken(
                customToken = tokenResponse.token!!,
                isNewUser = tokenResponse.isNewUser
            )
            user.uid
            onSuccess()
        } catch (throwable: Throwable) {
            throwable.message
            // The text comes from the response's own message rather than the exception, and the
            // fallback is used only when that message is null.
            errorState.value.value = tokenResponse.message ?: fallbackMessage
        }
    }
}
