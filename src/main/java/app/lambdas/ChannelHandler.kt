package app.lambdas

import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

/**
 * Kind 17: emits the query's snapshot on every change until the stream is disposed; a listener
 * error ends the stream.
 */
class ChannelHandler(val query: Query, val kind: Int) : ObservableOnSubscribe<QuerySnapshot> {
    override fun subscribe(emitter: ObservableEmitter<QuerySnapshot>) {
        val registration = query.addSnapshotListener { snapshot, error ->
            if (error != null) emitter.tryOnError(error)
            else if (snapshot != null) emitter.onNext(snapshot)
        }
        emitter.setCancellable { registration.remove() }
    }
}
