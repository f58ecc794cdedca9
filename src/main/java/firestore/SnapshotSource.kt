package firestore

import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

/**
 * Emits each snapshot of [query] (kind 17: a collection listener); a listener error ends the
 * stream, and disposing removes the listener.
 */
class SnapshotSource(private val query: Query, private val kind: Int) : ObservableOnSubscribe<QuerySnapshot> {
    override fun subscribe(emitter: ObservableEmitter<QuerySnapshot>) {
        val registration = query.addSnapshotListener { snapshot, error ->
            if (error != null) emitter.tryOnError(error) else if (snapshot != null) emitter.onNext(snapshot)
        }
        emitter.setCancellable { registration.remove() }
    }
}
