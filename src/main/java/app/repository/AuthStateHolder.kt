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

    /** The signed-in user's avatar as it changes, under the name the search view model reads it by. */
    val avatar get() = userState

    /** The same avatars, typed, as the library view model reads them. */
    @Suppress("UNCHECKED_CAST")
    val avatarUpdates: io.reactivex.rxjava3.core.Observable<com.dorbelia.core.models.Avatar>
        get() = userState as io.reactivex.rxjava3.core.Observable<com.dorbelia.core.models.Avatar>
}
