/*
 * Signs in with the token from a custom-token login response and, for a new user, waits on a
 * delayed stream over the view model's searchResults before navigating to the new-user route. Any
 * failure other than cancellation sets the error state to the fallback message. The class is a
 * suspend operator, so callers run an instance like a function from a coroutine.
 */
package app.login

import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.account.AccountViewModel
import app.coroutines.CoroutineAwaiter
import app.error.ErrorState
import app.navigation.LabelKeys
import com.dorbelia.core.models.CustomTokenLoginResponse
import java.util.concurrent.TimeUnit
import kotlin.coroutines.cancellation.CancellationException

internal class CustomTokenSignIn(
    private val viewModel: AccountViewModel,
    private val tokenResponse: CustomTokenLoginResponse,
    private val navigator: NavController,
    private val errorState: ErrorState,
    private val fallbackMessage: String,
    private val onSuccess: State<*>
) {
    suspend operator fun invoke() {
        try {
            // A null token makes the !! throw before any sign-in, and the catch below turns that
            // into the fallback message.
            val user = viewModel.callbacks.signInWithCustomToken(
                customToken = tokenResponse.token!!,
                isNewUser = tokenResponse.isNewUser
            )
            user.uid
            if (user.isNewUser) {
                val recommendations = viewModel.searchResults
                val flowable = DelayedFlowable(recommendations, TimeUnit.SECONDS, ComputationScheduler)
                CoroutineAwaiter.await(flowable)
                // Navigation runs only after the await returns, and an error from the await skips
                // it.
                navigator.navigate(LabelKeys.newUserRoute)
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of showing an error.
            if (throwable is CancellationException) throw throwable
            throwable.message
            errorState.value = fallbackMessage
        }
    }
}
