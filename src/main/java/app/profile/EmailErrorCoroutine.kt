/*
 * Builds a suspend block that applies the email in emailState through action. If that fails, it
 * calls action again with the arguments reversed, to put back the email read before the attempt.
 * It then maps the failure to an AuthErrorKind in errorState. On every path, F_2.l receives
 * loadingState, the Email key and false.
 */
package app.profile

import androidx.compose.runtime.MutableState
import app.dorbelia.prefs.AppLogger
import com.dorbelia.core.models.BaseProfile
import com.google.firebase.auth.FirebaseAuthRecentLoginRequiredException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.functions.FirebaseFunctionsException
import kc.F_2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

fun EmailErrorCoroutine(
    profile: BaseProfile,
    action: suspend (String, String) -> Unit,
    emailState: MutableState<String>,
    errorState: MutableState<AuthErrorKind>,
    loadingState: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    val previousEmail = profile.email
    try {
        // The inner try holds the revert and the error mapping, so the outer finally still runs
        // when cancellation is rethrown.
        try {
            action(emailState.value, profile.email)
        } catch (e: Throwable) {
            // Cancellation skips both the revert and the error mapping.
            if (e is CancellationException) throw e
            // Revert to the previous email before reporting the failure
            try {
                action(previousEmail, emailState.value)
            } catch (rollbackError: Throwable) {
                // A failed revert is only logged, and errorState is still set from the original
                // error e.
                AppLogger.log("BasicSettingsScreen", "Not sure why this rollback is here. Error: " + rollbackError.message)
            }
            errorState.value = when (e) {
                is FirebaseAuthUserCollisionException -> AuthErrorKind.UserCollision
                is FirebaseAuthRecentLoginRequiredException -> AuthErrorKind.RecentLoginRequired
                is FirebaseFunctionsException ->
                    if (e.code == FirebaseFunctionsException.Code.INVALID_ARGUMENT) {
                        // Only code INVALID_ARGUMENT maps to InvalidEmail; any other functions
                        // code gives Unknown.
                        AuthErrorKind.InvalidEmail
                    } else {
                        AuthErrorKind.Unknown
                    }
                else -> AuthErrorKind.Unknown
            }
        }
    } finally {
        // Lowers the Email loading flag on every path. Failures from action other than
        // cancellation are mapped, never rethrown.
        F_2.l(loadingState, BookListSpacer.Email, false)
    }
}
