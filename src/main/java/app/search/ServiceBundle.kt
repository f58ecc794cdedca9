package app.search

import app.auth.AuthService
import app.auth.FirestorePaths
import com.dorbelia.core.models.BBVersion

/**
 * The session services the login view model is given (its sessionRepository): the signed-in
 * user's auth service, the Firestore paths and the app version.
 */
class ServiceBundle(
    val authService: AuthService,
    val firestoreRefs: FirestorePaths,
    val version: BBVersion,
)
