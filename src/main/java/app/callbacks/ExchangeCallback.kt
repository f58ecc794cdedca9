package app.callbacks

import app.dorbelia.prefs.AppLogger
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import net.openid.appauth.TokenResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Resumes a code exchange with the ID token the token endpoint answered, or null after an error (logged). */
class ExchangeCallback(val target: Any?, private val continuation: Continuation<String?>, val kind: Int) :
    AuthorizationService.TokenResponseCallback {
    override fun onTokenRequestCompleted(response: TokenResponse?, ex: AuthorizationException?) {
        if (ex != null) AppLogger.logError("MicrosoftAuthHelper", ex)
        continuation.resume(response?.idToken)
    }
}
