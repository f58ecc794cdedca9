// Stand-in for RxFirebase's Firestore part (renamed package rxfirestore): document and query snapshots as RxJava 3 streams, flows and tasks.
package rxfirestore

import app.dorbelia.prefs.Optional
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

@Suppress("UNCHECKED_CAST")
private fun fields(snapshot: DocumentSnapshot): Map<String, Any> = snapshot.data as Map<String, Any>

/** Every snapshot of the document. */
fun documentSnapshots(ref: DocumentReference): Observable<DocumentSnapshot> = Observable.create { emitter ->
    val registration = ref.addSnapshotListener { value, error ->
        if (error != null) emitter.tryOnError(error) else if (value != null) emitter.onNext(value)
    }
    emitter.setCancellable { registration.remove() }
}

/** Every snapshot of the query's results. */
fun querySnapshots(query: Query): Observable<QuerySnapshot> = Observable.create { emitter ->
    val registration = query.addSnapshotListener { value, error ->
        if (error != null) emitter.tryOnError(error) else if (value != null) emitter.onNext(value)
    }
    emitter.setCancellable { registration.remove() }
}

/** The document, transformed, on every change; empty while it doesn't exist. */
fun <T : Any> mapFlowWithTransform(ref: DocumentReference, transform: (Map<String, Any>, String) -> T): Observable<Optional<T>> =
    documentSnapshots(ref).map { if (it.exists()) Optional(transform(fields(it), it.id)) else Optional<T>(null) }

/** The same stream as mapFlowWithTransform: one value per change of the document. */
fun <T : Any> mapDocumentChanges(ref: DocumentReference, transform: (Map<String, Any>, String) -> T): Observable<Optional<T>> =
    mapFlowWithTransform(ref, transform)

/** The query's documents, transformed, on every change of the results. */
fun <T> mapQueryResults(query: Query, transform: (Map<String, Any>, String) -> T): Observable<List<T>> =
    querySnapshots(query).map { snapshot -> snapshot.documents.map { transform(fields(it), it.id) } }

/** The document through a suspending transform, as a flow; null while it doesn't exist. */
fun <T> suspendMapDocument(ref: DocumentReference, transform: suspend (Map<String, Any>, String) -> T): Flow<T?> = callbackFlow {
    val registration = ref.addSnapshotListener { value, error ->
        if (error != null) close(error)
        else if (value != null) trySend(value)
    }
    awaitClose { registration.remove() }
}.let { snapshots ->
    kotlinx.coroutines.flow.flow {
        snapshots.collect { snapshot -> emit(if (snapshot.exists()) transform(fields(snapshot), snapshot.id) else null) }
    }
}

/** The query's documents read once; documents the transform rejects are left out. */
fun <T> Query.mapFlowWithTransformSafe(transform: (Map<String, Any>, String) -> T): Task<List<T>> =
    get().continueWith { task -> task.result!!.documents.mapNotNull { runCatching { transform(fields(it), it.id) }.getOrNull() } }

object RxDocuments {
    /** The document read once. */
    @JvmStatic
    fun getDocument(ref: DocumentReference): Single<DocumentSnapshot> = Single.create { emitter ->
        ref.get().addOnSuccessListener { emitter.onSuccess(it) }.addOnFailureListener { emitter.tryOnError(it) }
    }
}
