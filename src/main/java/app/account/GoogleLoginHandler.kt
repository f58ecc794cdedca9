/*
 * Signs a user in with Google through the Credential Manager. requestCredential asks the system
 * for a credential, getGoogleIdToken pulls the Google ID token out of it, and the two public flows
 * hand that token to AuthService: loginWithGoogle for a provider login that yields a Boolean,
 * fetchGoogleUser for a custom-token sign-in that yields a User. isLoading is set while the token
 * is read and cleared only in each flow's finally block, so calling getGoogleIdToken on its own
 * leaves it set.
 */
package app.account

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import app.auth.AuthService
import app.dorbelia.prefs.AppLogger
import app.dorbelia.prefs.RequestManager
import app.firebase.FirebaseProjects
import app.util.awaitValue
import com.dorbelia.core.models.AuthProvider
import com.dorbelia.core.models.User

class GoogleLoginHandler(firebaseProjects: FirebaseProjects, val httpRequestQueue: RequestManager, val authService: AuthService) {
    /**
     * Created from the first context passed to requestCredential and reused on every later call.
     */
    lateinit var credentialManager: CredentialManager

    val tag: String = GoogleLoginHandler::class.java.simpleName

    val isLoading = mutableStateOf(false)
    /**
     * Same state object as isLoading, not a copy.
     */
    val authState get() = isLoading

    /**
     * Returns null when the response carries any other credential type, or when reading the token
     * throws, which is logged; exceptions from requestCredential propagate to the caller.
     */
    suspend fun getGoogleIdToken(context: Context): String? {
        val credentialResponse = requestCredential(context)
        val credential = credentialResponse.credential
        var idToken: String? = null
        var ret: String? = null
        if (credential is CustomCredential) {
            when (credential.type) {
                "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL" -> {
                    isLoading.value = true
                    try {
                        val googleIdTokenCredential = com.bumptech.glide.d_2.c0(credential.data)
                        idToken = googleIdTokenCredential.idToken
                        ret = idToken
                    } catch (e: Exception) {
                        AppLogger.logException(e, tag, "getIdToken")
                    }
                }
            }
        }
        return ret
    }

    suspend fun loginWithGoogle(context: Context): Boolean {
        return try {
            // No token gives false; otherwise the result is whatever loginWithProvider reports.
            // Any exception is logged and rethrown, and the finally clears isLoading either way.
            getGoogleIdToken(context)?.let {
                return authService.loginWithProvider(AuthProvider.Google, it, httpRequestQueue
                )
            } ?: return false
        } catch (e: Exception) {
            AppLogger.logError(tag, e)
            throw e
        } finally {
            isLoading.value = false
        }
    }

    suspend fun fetchGoogleUser(context: Context): User? {
        try {
            // Only a missing Google token returns null; a missing custom-token response, a null
            // token inside it, or no user from the sign-in each throw.
            getGoogleIdToken(context)?.let {
                authService.requestCustomToken(AuthProvider.Google, it, httpRequestQueue)?.let {
                    val token = it.token
                    return if (token != null) {
                        val firebaseUser = authService.signInWithCustomToken(token, it.isNewUser)
                        awaitValue(firebaseUser) ?: throw Exception("[googleLogin] unable to find idToken")
                    } else
                        throw Exception("[googleLogin] unable to find idToken")
                } ?: throw Exception("[googleLogin] unable to find idToken")
            } ?: return null
        } catch (e: Exception) {
            AppLogger.logError(tag, e)
            throw e
        } finally {
            isLoading.value = false
        }
    }

    suspend fun requestCredential(context: Context): GetCredentialResponse {
        if (!::credentialManager.isInitialized)
            credentialManager = CredentialManager.create(context)

        try {
            return credentialManager.getCredential(
                context,
                GetCredentialRequest.Builder().addCredentialOption(s8.a_2()).build()
            )
        } catch (e: Exception) {
            AppLogger.logDebug(tag, e.toString())
            throw e
        }
    }
}
