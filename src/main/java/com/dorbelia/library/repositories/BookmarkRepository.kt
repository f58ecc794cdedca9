/*
 * Reads and writes the signed-in user's book bookmarks under v1/users/<uid>/bookmarks_v2/<isbn>
 * and audiobook bookmarks under v1/users/<uid>/audiobook_bookmarks/<isbn>. Reads that return a
 * Single switch from the current uid stream to a one-shot optional lookup and keep only the first
 * answer. Observe methods switch to a live listener that is replaced whenever the uid changes.
 * Writes and deletes read the uid from the signed-in user at call time, so someone must be signed
 * in.
 */
package com.dorbelia.library.repositories

import com.dorbelia.core.models.Bookmark
import com.dorbelia.core.repositories.BookmarkDataSource
import com.dorbelia.core.utils.Optional
import com.dorbelia.library.models.AudioBookmark
import com.dorbelia.services.services.FirebaseAuthService
import com.dorbelia.services.services.RealtimeDatabaseService
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import io.reactivex.Observable
import io.reactivex.Single

class BookmarkRepository(
    private val authService: FirebaseAuthService,
    private val realtimeDatabaseService: RealtimeDatabaseService
) : BookmarkDataSource {

    private val className: String = BookmarkRepository::class.java.simpleName
    private val databaseRef: DatabaseReference = FirebaseDatabase.getInstance().reference

    override fun getBookmark(isbn: String): Single<Optional<Bookmark>> =
        authService.currentUid.switchMapSingle {
            realtimeDatabaseService.observeOptionalMappedSingle(
                getBookmarkRef(
                    uid = it,
                    isbn = isbn
                ),
                Bookmark.Companion::fromMap
            )
        }
            .take(1)
            .singleOrError()

    override fun deleteBookmark(isbn: String) {
        // The Task returned by removeValue is dropped, so completion and failure never reach the
        // caller; saveBookmark does the same with setValue.
        getBookmarkRef(isbn = isbn)
            .removeValue()
    }

    override fun saveBookmark(bookmark: Bookmark) {
        getBookmarkRef(
            isbn = bookmark.isbn
        )
            .setValue(Bookmark.toMap(bookmark))
    }

    override fun observeBookmark(isbn: String): Observable<Optional<Bookmark>> =
        authService.currentUid.switchMap {
            realtimeDatabaseService.observeOptionalMapped(
                getBookmarkRef(
                    uid = it,
                    isbn = isbn
                ),
                Bookmark.Companion::fromMap
            )
        }

    fun getAudioBookmarkRef(uid: String, isbn: String? = null): DatabaseReference {
        var ref = databaseRef
            .child("v1")
            .child("users")
            .child(uid)
            .child("audiobook_bookmarks")
        // Without an isbn the parent node is returned, which observeAudioBookmarks lists; uid u1
        // and isbn 978 give v1/users/u1/audiobook_bookmarks/978.
        return if (isbn != null) {
            ref.child(isbn)
        } else {
            ref
        }
    }

    fun getBookmarkRef(uid: String = getCurrentUserId(), isbn: String? = null): DatabaseReference {
        // Example: uid u1 and isbn 978 give users/u1/bookmarks_v2/978, and a null isbn gives
        // users/u1/bookmarks_v2; child accepts the slash-separated path.
        val bookmarksPath = "${getBookmarksPath(uid)}${if (isbn != null) "/$isbn" else ""}"
        return databaseRef
            .child("v1/$bookmarksPath")
    }

    fun getBookmarksPath(uid: String) =
        "users/$uid/bookmarks_v2"

    fun getAudioBookmark(isbn: String): Single<Optional<AudioBookmark>> =
        authService.currentUid.switchMapSingle {
            realtimeDatabaseService.observeOptionalMappedSingle(
                getAudioBookmarkRef(
                    uid = it,
                    isbn = isbn
                ),
                AudioBookmark.Companion::fromMap
            )
        }.take(1)
            .singleOrError()

    fun getCurrentUserId(): String {
        // Throws NullPointerException through !! when no user is signed in.
        return authService.getCurrentUser()!!.uid
    }

    fun observeAudioBookmarks(): Observable<List<AudioBookmark>> =
        authService.currentUid.switchMap {
            realtimeDatabaseService.observeByKeyAscendingList(
                getAudioBookmarkRef(uid = it),
                0,
                AudioBookmark.Companion::fromMap
            )
        }

    override fun observeBookmarks(): Observable<List<Bookmark>> =
        authService.currentUid.switchMap {
            realtimeDatabaseService.observeByKeyAscendingList(
                getBookmarkRef(uid = it),
                0,
                Bookmark.Companion::fromMap
            )
        }

    fun deleteAudioBookmark(isbn: String) {
        // The uid is passed explicitly because getAudioBookmarkRef has no default for it, unlike
        // getBookmarkRef.
        realtimeDatabaseService.removeRef(
            getAudioBookmarkRef(isbn = isbn, uid = getCurrentUserId())
        )
    }

    fun saveAudioBookmark(audioBookmark: AudioBookmark): String {
        return realtimeDatabaseService.setValue(
            getAudioBookmarkRef(isbn = audioBookmark.isbn, uid = getCurrentUserId()),
            AudioBookmark.toMap(audioBookmark)
        )
    }
}
