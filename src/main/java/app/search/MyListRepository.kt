package app.search

import app.auth.AuthService
import app.auth.FirestorePaths
import services.FirestoreService

class MyListRepository(
    val authService: AuthService,
    val firestoreService: FirestoreService,
    val firestoreRefs: FirestorePaths,
) {

    /**
     * Deletes the MyList entry for [isbn] under the current user's UID.
     */
    fun removeBook(isbn: String) {
        val user = authService.currentUser()
        // Throws NullPointerException when no user is signed in, before any delete is attempted.
        val uid = user!!.uid

        firestoreRefs.myListEntry(uid, isbn).c()
    }

}
