/*
 * Serves as a one-argument callback for two flows, picked by the constructor used: mode 0 applies
 * a chosen reader mode and refreshes the reader sheet, and mode 1 handles a custom-token login
 * response. Both flows share the same loosely typed fields, each holding a different value per
 * mode, and invoke casts them back according to mode. For a login result, failure runs the failure
 * callback, shows a message and ends the attempt, while success with a token launches the token
 * sign-in in the given scope.
 */
package app.reader.ui

import androidx.compose.runtime.MutableState
import app.account.AuthClient
import app.account.login.signInWithToken
import app.auth.ErrorState
import app.reader.ReaderController
import app.reader.ReaderMode
import app.ui.control.AuthScreenController
import app.ui.state.ContextRef
import com.dorbelia.core.models.CustomTokenLoginResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AuthResponseHandler : Function1<Any?, Unit> {
    /**
     * Selects the branch in invoke: the reader constructor sets 0 and the login constructor sets
     * 1, and any value other than 0 takes the login branch.
     */
    val mode: Int
    val receiver: Any?
    val loadingState: MutableState<Any?>
    val input: Any?
    val errorState: MutableState<*>
    val control: Any?
    val scope: CoroutineScope
    val completion: Any?
    val source: Any?

    constructor(
        readerController: ReaderController?,
        loadingState: MutableState<Any?>,
        panelState: MutableState<*>,
        errorState: MutableState<*>,
        tabState: MutableState<*>,
        scope: CoroutineScope,
        contextRef: ContextRef,
        contentState: MutableState<*>
    ) {
        mode = 0
        receiver = readerController
        this.loadingState = loadingState
        input = panelState
        this.errorState = errorState
        control = tabState
        this.scope = scope
        completion = contextRef
        source = contentState
    }

    constructor(
        onFailure: () -> Unit,
        email: String,
        errorState: ErrorState,
        controller: AuthScreenController,
        loadingState: MutableState<Any?>,
        scope: CoroutineScope,
        authClient: AuthClient,
        onSuccess: () -> Unit
    ) {
        mode = 1
        receiver = onFailure
        input = email
        this.errorState = errorState
        control = controller
        this.loadingState = loadingState
        this.scope = scope
        source = authClient
        completion = onSuccess
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?) {
        if (mode == 0) {
            val readerMode = result as ReaderMode
            val readerController = receiver as ReaderController?
            if (readerController != null) {
                readerController.readerMode = readerMode
            }
            // Set whether or not a controller exists, so loading is flagged even when only the
            // sheet is updated.
            loadingState.value = true
            updateReaderSheet(
                input as MutableState<*>,
                errorState,
                control as MutableState<*>,
                scope,
                completion as ContextRef,
                source as MutableState<*>
            )
            return
        }

        val response = result as CustomTokenLoginResponse?
        val errors = errorState as ErrorState
        val fallbackMessage = input as String
        // A null response counts as a failure; the fallback is the email given at construction,
        // used when the response carries no message.
        if (response == null || !response.success) {
            (receiver as () -> Unit)()
            // The already-exists code sends the message into loadingState instead of the error
            // state; every other failure writes it to errors.
            if (response?.code == "auth/email-already-exists") {
                loadingState.value = response?.message ?: fallbackMessage
            } else {
                errors.value = response?.message ?: fallbackMessage
            }
            (control as AuthScreenController).finishAttempt()
        }
        // A successful response without a token matches neither branch, so nothing further happens
        // for it.
        if (response != null && response.success && response.token != null) {
            val authClient = source as AuthClient
            val onSuccess = completion as () -> Unit
            scope.launch {
                signInWithToken(authClient, response, onSuccess, errors, fallbackMessage)
            }
        }
    }
}
