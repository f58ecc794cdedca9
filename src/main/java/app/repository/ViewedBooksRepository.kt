package app.repository

import app.auth.AuthService
import app.auth.FirestorePaths
import com.google.firebase.firestore.CollectionReference

/** The books the signed-in user has looked at, kept under the user's "viewed_books". */
class ViewedBooksRepository(val authService: AuthService, val paths: FirestorePaths) {
    val tag = "ViewedBooksRepository"

    /** Whose viewed books are read: the signed-in user's uid, each time it changes. */
    val store = UserStore()

    inner class UserStore {
        val changes: Hb.e_2<String> get() = Hb.e_2(authService.uid)
    }

    fun viewedBooks(uid: String): CollectionReference = paths.usersCollection().document(uid).collection("viewed_books")
}
