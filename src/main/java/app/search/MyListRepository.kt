package app.search

import app.auth.AuthService
import app.auth.FirestorePaths
import app.firestore.observeList
import com.dorbelia.core.models.MyListBook
import io.reactivex.rxjava3.core.Observable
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


    /** The signed-in user's MyList books, on every change. */
    val books: Observable<List<MyListBook>> get() = authService.uid.switchMap { uid ->
        firestoreRefs.myListCollection(uid).observeList { data, id -> MyListBook.fromMap(data, id) }
            .map { it.filterNotNull() }
    }
}
