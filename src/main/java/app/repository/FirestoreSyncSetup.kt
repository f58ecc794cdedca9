/*
 * Keeps the Firestore path helper and, on construction, hands lazyDefault a LazyProvider built
 * from this instance and the argument 3.
 */
package app.repository

import app.auth.AuthService
import app.auth.FirestorePaths
import app.auth.FirestoreService
import app.history.LazyProvider
import app.ui.lazyDefault

class FirestoreSyncSetup(authService: AuthService, firestoreService: FirestoreService, val firestoreRefs: FirestorePaths) {
    init {
        lazyDefault(LazyProvider(this, 3))
    }
}
