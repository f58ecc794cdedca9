package app.repository

import app.auth.AuthService
import app.auth.FirestorePaths
import com.dorbelia.core.models.Avatar
import io.reactivex.rxjava3.core.Observable

/**
 * userState is wired once, at construction, from the auth state stream.
 */
class AuthStateHolder(authService: AuthService, @JvmField val firestoreRefs: FirestorePaths) {
    @JvmField var uid: String = ""

    // falls back to the default avatar when loading fails
    val userState: Rb.E_2 = authService.authStateStream.t(
        UserAvatarMapper(this) as Kb.f_2<Any, Any>
    ).o(DefaultAvatarOnError)

    /** The signed-in user's avatar (the default one when loading fails), as the Home tab and the search view model read it. */
    val avatar: Observable<Avatar> get() = userState.map { it as Avatar }

    /** The same avatars, typed, as the library view model reads them. */
    @Suppress("UNCHECKED_CAST")
    val avatarUpdates: io.reactivex.rxjava3.core.Observable<com.dorbelia.core.models.Avatar>
        get() = userState as io.reactivex.rxjava3.core.Observable<com.dorbelia.core.models.Avatar>

    /** The avatars collection, and the signed-in user's document id in it (the profile's avatar switch writes there). */
    val collection: T9.b_2 get() = firestoreRefs.avatarDocument(uid).parent
    val documentId: String get() = uid
}
