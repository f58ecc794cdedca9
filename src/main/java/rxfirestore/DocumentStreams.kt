package rxfirestore

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.rxSingle

/**
 * The document mapped by a suspending mapper (its data and id) on every change, in order; nothing
 * while it doesn't exist, and a listener or mapper error ends the stream.
 */
fun <T : Any> suspendMapDocument(
    ref: DocumentReference,
    mapper: suspend (Map<String, Any?>, String) -> T
): Observable<T> = Observable.create<DocumentSnapshot> { emitter ->
    val registration = ref.addSnapshotListener { snapshot, error ->
        if (error != null) emitter.tryOnError(error)
        else if (snapshot != null && snapshot.exists()) emitter.onNext(snapshot)
    }
    emitter.setCancellable { registration.remove() }
}.concatMapSingle { snapshot -> rxSingle { mapper(snapshot.data ?: emptyMap(), snapshot.id) } }
