/*
 * Signs in with a custom-token response and calls onSuccess only after the sign-in returns. Every
 * Throwable, including cancellation and a null token, is caught, so a failure skips onSuccess and
 * nothing reaches the caller.
 */
package app.login

import app.account.AccountViewModel
import com.dorbelia.core.models.CustomTokenLoginResponse

internal class TokenSignInOnSuccess(
    private val viewModel: AccountViewModel,
    private val tokenResponse: CustomTokenLoginResponse,
    private val onSuccess: () -> Unit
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
        }
    }
}
