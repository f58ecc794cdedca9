package app.login

import android.app.Activity
import app.account.AccountViewModel

internal class RequestActivityPermission(
    private val viewModel: AccountViewModel,
    private val activity: Activity
) {
    /**
     * Exceptions from Google sign-in are not caught here and reach the caller.
     */
    suspend operator fun invoke() {
        viewModel.signInWithGoogle(activity)
    }
}
