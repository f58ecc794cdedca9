/*
 * Runs a Microsoft sign-in with an authorization response while holding a loading flag on. An
 * exception is reported to the error state as its message, or as the fallback message when it has
 * none. The class is also a suspend (CoroutineScope) -> Unit, so it can be launched as a coroutine
 * block, and it ignores that scope.
 */
package app.login

import androidx.compose.runtime.MutableState
import app.account.AccountViewModel
import app.auth2.AuthorizationResponse
import app.error.ErrorState
import kotlinx.coroutines.CoroutineScope

internal class LoadingOperation(
    private val viewModel: AccountViewModel,
    private val operation: AuthorizationResponse,
    private val errorState: ErrorState,
    private val fallbackMessage: String,
    private val loadingState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    /** The decompiled form, with the continuation last. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        viewModel: AccountViewModel, operation: AuthorizationResponse, errorState: ErrorState, fallbackMessage: String?,
        loadingState: androidx.compose.runtime.MutableState<*>, continuation: kotlin.coroutines.Continuation<*>?,
    ) : this(viewModel, operation, errorState, fallbackMessage as String, loadingState as MutableState<Boolean>)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        loadingState.value = true
        try {
            try {
                viewModel.signInWithMicrosoft(operation)
            } catch (exception: Exception) {
                errorState.setValue(exception.message ?: fallbackMessage)
            }
        } finally {
            // Because this is in finally, the flag is cleared on every exit, including a throwable
            // the inner catch does not handle.
            loadingState.value = false
        }
    }
}
