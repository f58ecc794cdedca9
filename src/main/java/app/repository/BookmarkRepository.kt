package app.repository

import android.content.Context
import app.actions.SaveBookmarkAction
import app.auth.AuthService
import app.auth.FirestorePaths
import app.dorbelia.prefs.CryptoDataStore
import com.dorbelia.core.models.AudioBookmark
import com.dorbelia.core.models.BaseBookmark
import com.dorbelia.core.models.BookmarkV2
import kotlinx.coroutines.withContext

/**
 * Repository for managing bookmarks in Firestore.
 */
class BookmarkRepository(
    private val authService: AuthService,
    val firestoreRefs: FirestorePaths,
    val context: Context,
) {

    /**
     * Observe bookmarks for a specific book.
     * @param type The bookmark class to read
     * @param isbn The ISBN of the book
     */
    fun observeBooksByIsbn(type: Class<*>, isbn: String) =
        authService.uid.switchMap(BookmarksFetcher(type, this, isbn))

    /** The live bookmark list of one book, as the reader collects it (observeBooksByIsbn). */
    fun collectBookmarks(type: Class<*>, materialId: String) = observeBooksByIsbn(type, materialId)

    /**
     * Save a bookmark.
     * @param bookmark The bookmark to save
     * @return The save operation, or a failing one when no user is signed in
     */
    fun saveBookmark(bookmark: BaseBookmark): Hb.m_2<String> {
        val uid = authService.currentUser()?.uid
        // With no signed-in user nothing is written and the caller gets the failing operation.
        if (uid != null) {
            val onSubscribe = SaveBookmarkAction(this, uid, bookmark, 28)
            return Sb.d_2(onSubscribe, 0)
        }

        val error = Exception("no uid")
        return Sb.d_2(Mb.b_2(error), 2)
    }

    /** Saves an audiobook bookmark like any other; the operation yields its document id. */
    fun saveAudioBookmark(bookmark: AudioBookmark): Hb.m_2<String> = saveBookmark(bookmark)

    suspend fun decryptNote(bookmark: BookmarkV2): String? = decryptBookmarkNote(bookmark)

    suspend fun decryptAudioNote(bookmark: AudioBookmark): String? = decryptBookmarkNote(bookmark)

    /**
     * Delete a bookmark.
     */
    fun deleteBookmark(bookmarkId: String) {
        // Returns silently when no user is signed in, so the caller gets no signal that nothing
        // was deleted.
        val uid = authService.currentUser()?.uid ?: return

        val col = firestoreRefs
            .usersCollection()
            .document(uid)
            .collection("bookmarks")

        // An empty id makes Firestore generate a new random document reference, so no stored
        // bookmark is touched.
        val docRef = if (bookmarkId.isEmpty()) col.document() else col.document(bookmarkId)
        docRef.c()

        // Also delete matching highlights doc (same doc ID convention)
        val hlCol = firestoreRefs
            .usersCollection()
            .document(uid)
            .collection("highlights")
        // An empty id again yields a new random reference, different from the one generated above.
        val hlRef = if (bookmarkId.isEmpty()) hlCol.document() else hlCol.document(bookmarkId)
        hlRef.c()
    }

    /**
     * The bookmark's plain note encrypted under the current uid (decryptBookmarkNote's inverse);
     * null when no user is signed in or the bookmark has no plain note.
     */
    suspend fun encryptBookmarkNote(bookmark: BaseBookmark): String? {
        val uid = authService.currentUser()?.uid ?: return null
        return withContext(kotlinx.coroutines.Dispatchers.IO) {
            bookmark.decryptedNote?.let { CryptoDataStore.encrypt(it, uid) }
        }
    }

    /**
     * Returns null when no user is signed in or the bookmark has no encrypted note; the current
     * uid goes to decryption with the context.
     */
    suspend fun decryptBookmarkNote(bookmark: BaseBookmark): String? {
        val uid = authService.currentUser()?.uid ?: return null
        return withContext(kotlinx.coroutines.Dispatchers.IO) {
            bookmark.encryptedNote?.let {
                CryptoDataStore.decrypt(context, it, uid)
            }
        }
    }
}
