package app.repository

import app.auth.AuthService
import app.auth.FirestoreClient
import app.firebase.FirebaseProjects
import com.dorbelia.core.models.CustomTokenLoginResponse
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.tasks.await

/** Skolon sign-in: a Skolon account (its Keycloak subject) signs in as the user linked to it. */
class SkolonLoginHandler(
    val authService: AuthService,
    val firestore: FirestoreClient,
    val projects: FirebaseProjects,
) {
    val tag = "SkolonLoginHandler"

    /** Asks the backend for a custom token of the Skolon account and signs in with it; false when there is none. */
    suspend fun loginViaSkolonId(keycloakSub: String): Boolean {
        val result = projects.functions.getHttpsCallable("Users-custom_token")
            .call(mapOf("provider" to SKOLON, "idToken" to keycloakSub)).await()
        val response = CustomTokenLoginResponse.from(result.data)
        val token = response.token?.takeIf { response.success } ?: return false
        authService.signInWithCustomToken(token, response.isNewUser).await()
        return true
    }

    suspend fun loginWithSkolon(keycloakSub: String): Boolean = loginViaSkolonId(keycloakSub)

    companion object {
        const val SKOLON = "skolon"
    }
}
