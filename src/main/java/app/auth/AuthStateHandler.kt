/*
 * Single callback whose job is picked by index: 0 logs the issue and expiry claims of a token
 * result, 1 logs an auth creation error, and any other index takes a FirebaseProject and moves the
 * controller onto that project's FirebaseAuth, detaching listeners from the old instance before
 * attaching new ones.
 */
package app.auth

import app.firebase.FirebaseProject
import app.dorbelia.prefs.AppLogger
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GetTokenResult

class AuthStateHandler(val controller: AuthService, val index: Int) :
    (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (index) {
            // Each cast throws ClassCastException if the result isn't the type its index expects.
            0 -> onTokenChanged(result as GetTokenResult)
            1 -> createAuthError(result as Throwable)
            else -> appsListener(result as FirebaseProject)
        }
    }

    private fun onTokenChanged(tokenResult: GetTokenResult) {
        AppLogger.logDebug(
            controller.tag,
            "token has changed issued at: ${(tokenResult.claims["iat"] as Int?)?.toLong()
                ?: 0L}  expired at: ${(tokenResult.claims["exp"] as Int?)?.toLong() ?: 0L}"
        )
    }

    private fun appsListener(projectsState: FirebaseProject) {
        AppLogger.logDebug(
            controller.tag,
            "projectId: " + projectsState.projectId
        )
        controller.auth?.let {
            // Removal uses new listener objects built on the same controller, and runs before
            // controller.auth is replaced.
            it.d.remove(AuthStateListener(controller))
            it.b.remove(TokenChangeListener(controller))
        }
        // FirebaseApp.getInstance throws IllegalStateException when no app has the projectId as
        // its name.
        val auth = FirebaseAuth.getInstance(FirebaseApp.getInstance(projectsState.projectId))
        controller.auth = auth
        // Each listener is registered and then notified once on the auth executor.
        val authStateListener = AuthStateListener(controller)
        auth.d.add(authStateListener)
        auth.u.execute(M.h_2(23, auth, authStateListener, false))
        val tokenChangeListener = TokenChangeListener(controller)
        auth.b.add(tokenChangeListener)
        auth.u.execute(M.h_2(22, auth, tokenChangeListener, false))
        // A non-null auth.f goes to handleUser at once.
        auth.f?.let {
            controller.handleUser(it)
        }
    }

    private fun createAuthError(cause: Throwable) {
        AppLogger.logError(controller.tag, "create auth error: $cause")
    }
}
