package app.repository

import app.account.ui.AccountLinkScreens
import app.dorbelia.prefs.Optional
import com.google.firebase.firestore.DocumentReference
import io.reactivex.rxjava3.core.Observable

/**
 * The document as it changes, mapped by a fromMap reference that may give null (CollectionShelfFromMapRef,
 * StandardBookshelfMapper's reference form), as ShelfListMapper2 streams each shelf id's document: an empty
 * Optional while the document is missing; repeats dropped (as app.ui.compose's transformDistinctFlow).
 */
fun <T : Any> DocumentReference.transformDistinctFlow(mapper: (Map<String, Any>, String) -> T?): Hb.e_2<Optional<T>> =
    Hb.e_2(
        Observable.create<Optional<T>> { emitter ->
            val registration = addSnapshotListener { snapshot, error ->
                if (error != null) emitter.tryOnError(error)
                else emitter.onNext(Optional(snapshot?.data?.let { mapper(it, snapshot.id) }))
            }
            emitter.setCancellable { registration.remove() }
        }.distinctUntilChanged(),
    )

/** The values of a stream of Optionals, the empty ones left out (AccountLinkScreens.dispatcherOf). */
fun <T : Any> Observable<Optional<T>>.dispatcherOf(): Hb.e_2<T> = AccountLinkScreens.dispatcherOf(this)
