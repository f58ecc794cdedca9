package app.login

import androidx.compose.runtime.MutableState
import app.main.callSuspend
import kotlinx.coroutines.CoroutineScope

/** Runs the suspending sign-in [signIn]; [loading] is cleared when it ends, and on success the form moves to its next [page]. */
class LoginCoroutine(
    private val signIn: Function1<Any?, Any?>,
    private val page: D0.h0_2,
    private val loading: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val signedIn = try {
            callSuspend(signIn)
        } finally {
            loading.value = false
        }
        if (signedIn == true) page.value = (page.value as Int) + 1
    }
}
