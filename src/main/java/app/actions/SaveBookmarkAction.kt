package app.actions

import app.repository.BookmarkRepository
import com.dorbelia.core.models.BaseBookmark
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

/**
 * Writes [bookmark] to users/{uid}/bookmarks (a new document when it has no id yet) and emits the
 * document id. [kind] is the bookmark repository's action number (28: save).
 */
class SaveBookmarkAction(
    private val repository: BookmarkRepository,
    private val uid: String,
    private val bookmark: BaseBookmark,
    private val kind: Int,
) : SingleOnSubscribe<String> {
    override fun subscribe(emitter: SingleEmitter<String>) {
        val collection = repository.firestoreRefs.usersCollection().document(uid).collection("bookmarks")
        val document = if (bookmark.id.isEmpty()) collection.document() else collection.document(bookmark.id)
        document.set(bookmark.toMap())
            .addOnSuccessListener { emitter.onSuccess(document.id) }
            .addOnFailureListener { emitter.tryOnError(it) }
    }
}
