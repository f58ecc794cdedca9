/*
 * Runs an unlink of the currently selected auth provider as a coroutine body and raises a progress
 * flag while it runs. The secondary constructor casts its loosely typed arguments to the primary
 * ones and ignores the continuation. The scoped invoke delegates to the no-argument invoke.
 */
package app.login.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.dorbelia.prefs.AppLogger
import app.account.LoginProvider
import com.dorbelia.core.models.AuthProvider

/**
 * Unlinks the selected provider while [authState] reports progress; failures are logged.
 */
internal class UnlinkProviderCoroutine(
    private val loginProvider: LoginProvider,
    private val authState: MutableState<Boolean>,
    private val providerState: State<AuthProvider?>,
    private val unlinkProvider: suspend (AuthProvider) -> Boolean
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The decompiled form (app.ui.screens.ActionTask's default kind), with the continuation last. */
    @Suppress("UNCHECKED_CAST")
    constructor(loginProvider: LoginProvider, authState: MutableState<*>, providerState: State<*>, unlinkProvider: Function2<*, *, *>, continuation: kotlin.coroutines.Continuation<*>?) :
        this(loginProvider, authState as MutableState<Boolean>, providerState as State<AuthProvider?>, unlinkProvider as suspend (AuthProvider) -> Boolean)

    /** As launched: the launching scope is not used. */
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend fun invoke() {
        authState.value = true
        try {
            // The provider is read when the coroutine runs, not when the object is built; a null
            // provider leaves nothing to unlink but still toggles the flag.
            val provider = providerState.value
            if (provider != null) {
                unlinkProvider(provider)
            }
        } catch (exception: Exception) {
            AppLogger.logThrowable("${loginProvider.displayName.orEmpty()}-unlink", exception)
        }
        // The flag is reset after the try block, so it returns to false whether unlinking
        // succeeded, was skipped, or threw an Exception; only a throwable that is not an Exception
        // skips this reset.
        authState.value = false
    }
}
