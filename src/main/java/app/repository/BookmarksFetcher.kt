package app.repository

import androidx.datastore.preferences.core.mutablePreferencesOf
import com.dorbelia.core.models.AudioBookmark
import com.dorbelia.core.models.BaseBookmark
import com.dorbelia.core.models.BookmarkV2
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

/**
 * For a signed-in user's uid: the live list of that user's bookmarks of book [isbn], read as
 * [type] (BookmarkV2 or AudioBookmark; notes stay encrypted until decrypted on demand).
 */
class BookmarksFetcher(
    private val type: Class<*>,
    private val repository: BookmarkRepository,
    private val isbn: String,
) : Function<String, Observable<List<BaseBookmark>>> {

    override fun apply(uid: String): Observable<List<BaseBookmark>> = Observable.create { emitter ->
        val registration = repository.firestoreRefs.usersCollection().document(uid).collection("bookmarks")
            .whereEqualTo(BaseBookmark.ISBN, isbn)
            .addSnapshotListener { snapshot, error ->
                if (error != null) {
                    emitter.tryOnError(error)
                } else if (snapshot != null) {
                    emitter.onNext(snapshot.documents.mapNotNull { doc -> doc.data?.let { read(it, doc.id) } })
                }
            }
        emitter.setCancellable { registration.remove() }
    }

    private fun read(data: Map<String, Any>, id: String): BaseBookmark? = when (type) {
        BookmarkV2::class.java -> BookmarkV2.fromMap(data, id, mutablePreferencesOf())
        AudioBookmark::class.java -> AudioBookmark.fromMap(data, id, mutablePreferencesOf())
        else -> null
    }
}
