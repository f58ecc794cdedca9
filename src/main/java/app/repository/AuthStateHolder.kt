package app.repository

import app.auth.AuthService
import app.auth.FirestorePaths

/**
 * userState is wired once, at construction, from the auth state stream.
 */
class AuthStateHolder(authService: AuthService, val firestoreRefs: FirestorePaths) {
    var uid: String = ""

    // falls back to the default avatar when loading fails
    val userState: Rb.E_2 = authService.authStateStream.t(
        AvatarLoader(this)
    ).o(DefaultAvatarOnError)
}
