/*
 * Reads books from v1/books/<isbn> in the realtime database and keeps each user's viewed books at
 * v1/users/<uid>/viewed_books/<id>. Recording a view stamps server time when its timestamp is 0,
 * and passes trimViewedBooks to the write as its callback. observeViewedBooks follows the current
 * uid stream, while the other methods read the uid from the signed-in user at call time.
 */
package com.dorbelia.library.repositories

import com.dorbelia.core.models.Book
import com.dorbelia.core.models.ViewedBook
import com.dorbelia.core.repositories.BookDataSource
import com.dorbelia.core.utils.AppLogger
import com.dorbelia.services.services.FirebaseAuthService
import com.dorbelia.services.services.RealtimeDatabaseService
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener
import io.reactivex.Observable
import io.reactivex.Single

class BookRepository(
    private val realtimeDatabaseService: RealtimeDatabaseService,
    private val authService: FirebaseAuthService
) : BookDataSource<Book> {

    private val className: String = BookRepository::class.java.simpleName
    private val booksPath = "books"
    private val ref = FirebaseDatabase.getInstance().reference
    private val booksRef = ref.child("v1/$booksPath")

    override fun getBook(isbn: String): Single<Book> =
        realtimeDatabaseService.observeMappedSingle(booksRef.child(isbn), Book.Companion::fromMap)

    fun clearViewedBooks() {
        val userViewedBooksRef = viewedBooksRef()
        realtimeDatabaseService.removeRef(userViewedBooksRef)
    }

    fun getCurrentUserId(): String {
        // The !! throws NullPointerException when no user is signed in, and every defaulted uid
        // argument comes from here.
        return authService.getCurrentUser()!!.uid
    }

    fun observeViewedBooks(): Observable<List<ViewedBook>> =
        authService.currentUid.switchMap {
            realtimeDatabaseService.observeByKeyAscendingList(
                viewedBooksRef(uid = it),
                0,
                ViewedBook.Companion::fromMap
            ).map {
                // Newest first: timestamps 100, 300, 200 are emitted as 300, 200, 100.
                it.sortedByDescending { it.timestamp }
            }
        }

    // Once more than 10 viewed books are stored, removes the one with the earliest timestamp.
    fun trimViewedBooks() {
        viewedBooksRef()
            .b(object : ValueEventListener {
                override fun onCancelled(err: DatabaseError) {
                    AppLogger.log(className, "removeFirst error: ${err.g()}")
                }

                override fun onDataChange(snap: DataSnapshot) {
                    if (snap.a() && snap.b() > 10) {
                        // Ordering by timestamp and keeping one child selects only the oldest view
                        // for removal.
                        val query = viewedBooksRef()
                            .orderByChild("timestamp")
                            .limitToFirst(1)
                        realtimeDatabaseService.removeFirstInQuery(query)
                    }
                }
            })
    }

    fun setViewedBook(viewedBook: ViewedBook) {
        val viewedBookRef = viewedBooksRef()
            .child(viewedBook.id)
        ViewedBook.toMap(viewedBook).let {
            // A timestamp of 0 counts as unset; plus returns a new map, and the server replaces
            // its ServerValue.TIMESTAMP placeholder with its own epoch milliseconds.
            if(viewedBook.timestamp == 0L) {
                it.plus("timestamp" to ServerValue.TIMESTAMP)
            } else {
                it
            }
        }.let {
            realtimeDatabaseService.setValueWithCallback(viewedBookRef, it, {
                trimViewedBooks()
            })
        }
    }

    fun viewedBooksPath(uid: String) = "users/$uid/viewed_books"

    /**
     * The default is evaluated on each call, so uid u1 gives v1/users/u1/viewed_books.
     */
    fun viewedBooksRef(uid: String = getCurrentUserId()) = ref.child("v1/${viewedBooksPath(uid)}")

}
