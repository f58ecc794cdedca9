package app.firestore

import app.dorbelia.prefs.Optional
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.Query
import io.reactivex.rxjava3.core.Observable

/** The query's documents, each mapped with its id, on every change; a listener error ends the stream. */
fun <T> Query.observeList(mapper: (Map<String, Any?>, String) -> T): Observable<List<T>> = Observable.create { emitter ->
    val registration = addSnapshotListener { snapshot, error ->
        if (error != null) emitter.tryOnError(error)
        else if (snapshot != null) emitter.onNext(snapshot.documents.map { mapper(it.data ?: emptyMap(), it.id) })
    }
    emitter.setCancellable { registration.remove() }
}

/** The document mapped on every change, or an empty Optional while it doesn't exist. */
fun <T : Any> DocumentReference.observeDocument(mapper: (Map<String, Any?>) -> T?): Observable<Optional<T>> = Observable.create { emitter ->
    val registration = addSnapshotListener { snapshot, error ->
        if (error != null) emitter.tryOnError(error)
        else emitter.onNext(Optional(snapshot?.data?.let(mapper)))
    }
    emitter.setCancellable { registration.remove() }
}
