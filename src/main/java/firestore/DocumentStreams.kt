package firestore

import app.dorbelia.prefs.Optional
import com.google.firebase.firestore.DocumentReference
import io.reactivex.rxjava3.core.Observable

/**
 * Streams the document at [ref]: each snapshot is read through [fromMap] (document data and id);
 * a missing document emits an empty Optional. Listening stops when the subscriber disposes.
 */
fun <T : Any> documentStream(ref: DocumentReference, fromMap: (Map<String?, Any?>, String) -> T?): Hb.e_2<Optional<T>> =
    Hb.e_2(Observable.create { emitter ->
        val registration = ref.addSnapshotListener { snapshot, error ->
            if (error != null) {
                emitter.tryOnError(error)
            } else {
                val data = snapshot?.data
                emitter.onNext(Optional(if (data == null) null else fromMap(data, snapshot.id)))
            }
        }
        emitter.setCancellable { registration.remove() }
    })

/** [documentStream] for a reader of plain String-keyed data (the my-list entry loaders' name). */
@Suppress("UNCHECKED_CAST")
fun <T : Any> documentUpdates(ref: DocumentReference, fromMap: (Map<String, Any?>, String) -> T?): Hb.e_2<Optional<T>> =
    documentStream(ref) { data, id -> fromMap(data as Map<String, Any?>, id) }
