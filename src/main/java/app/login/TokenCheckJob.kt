package app.login

import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.Continuation

/**
 * The token check LoadDataEffect launches while loading (written from its call, which hands it only the two callbacks):
 * the signed-in user's ID token goes to [onLoaded]; with no user, or when the token can't be had, [onError] runs.
 */
class TokenCheckJob(
    private val onLoaded: (Any?) -> Any?,
    private val onError: () -> Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val token = try {
            FirebaseAuth.getInstance().currentUser?.getIdToken(false)?.await()?.token
        } catch (e: Exception) {
            null
        }
        if (token != null) onLoaded(token) else onError()
    }
}
