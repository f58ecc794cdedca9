/*
 * Builds a suspend block that reauthenticates with a chosen email and password. It holds busyState
 * true while reauthAction runs and calls onSuccess only when the result is true. A
 * recent-login-required failure sets resultState instead.
 */
package app.profile

import androidx.compose.runtime.MutableState
import com.dorbelia.core.models.User
import com.google.firebase.auth.FirebaseAuthRecentLoginRequiredException
import kotlinx.coroutines.CoroutineScope

fun ChangeEmailCoroutine(
    reauthAction: suspend (String, String) -> Boolean,
    useAccountEmail: Boolean,
    user: User,
    typedEmail: String,
    password: String,
    onSuccess: () -> Unit,
    busyState: MutableState<Boolean>,
    resultState: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    try {
        busyState.value = true
        // When useAccountEmail is true, user.email is sent and typedEmail is ignored; when false,
        // typedEmail is sent.
        val succeeded = reauthAction(if (useAccountEmail) user.email else typedEmail, password)
        busyState.value = false
        if (succeeded) {
            onSuccess()
        }
    } catch (e: FirebaseAuthRecentLoginRequiredException) {
        busyState.value = false
        resultState.value = true
    } catch (e: Throwable) {
        e.message
        busyState.value = false
    }
}
