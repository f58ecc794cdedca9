package app.ui.compose

import app.dorbelia.prefs.Optional
import com.google.firebase.firestore.DocumentReference
import io.reactivex.rxjava3.core.Observable

/**
 * The document as it changes, each snapshot's data mapped with its id; an empty Optional while the
 * document is missing. Repeats of the same value are dropped.
 */
fun <T : Any> DocumentReference.transformDistinctFlow(mapper: (Map<String, Any>, String) -> T): Observable<Optional<T>> =
    Observable.create<Optional<T>> { emitter ->
        val registration = addSnapshotListener { snapshot, error ->
            if (error != null) {
                emitter.tryOnError(error)
            } else {
                emitter.onNext(Optional(snapshot?.data?.let { mapper(it, snapshot.id) }))
            }
        }
        emitter.setCancellable { registration.remove() }
    }.distinctUntilChanged()

/** The same with a mapper that may give null (the repositories' ModelMappers): an empty Optional for a null row. */
@JvmName("transformDistinctFlowNullable")
fun DocumentReference.transformDistinctFlow(mapper: app.ui.screens.ModelMappers): Observable<Optional<Any>> =
    Observable.create<Optional<Any>> { emitter ->
        val registration = addSnapshotListener { snapshot, error ->
            if (error != null) emitter.tryOnError(error)
            else emitter.onNext(Optional(snapshot?.data?.let { mapper(it, snapshot.id) }))
        }
        emitter.setCancellable { registration.remove() }
    }.distinctUntilChanged()

/** The same as a plain function of the document (the form the group screen's mappers call). */
@Suppress("UNCHECKED_CAST")
fun transformDistinctFlow(ref: DocumentReference, mapper: Function<Any?>): Hb.e_2<Optional<Any>> =
    Hb.e_2(ref.transformDistinctFlow { data, id -> (mapper as (Map<String, Any>, String) -> Any?)(data, id)!! })
