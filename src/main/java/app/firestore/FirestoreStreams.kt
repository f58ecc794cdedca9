package app.firestore

import app.dorbelia.prefs.Optional
import com.google.firebase.firestore.DocumentReference

/** Document streams in the form the repositories call them. */
object FirestoreStreams {
    /** The document read through [fromMap] (data and id) on every change; empty while it doesn't exist. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> observeDocument(ref: DocumentReference, fromMap: (Map<String, Any>, String) -> T?): Hb.e_2<Optional<T>> =
        Hb.e_2(ref.observeDocument { data -> fromMap(data as Map<String, Any>, ref.id) })
}
