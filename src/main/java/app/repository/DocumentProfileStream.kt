package app.repository

import app.dorbelia.prefs.Optional
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.rxSingle

/**
 * Streams this document: each snapshot's data and id go through [build] (a suspending row
 * builder such as PreferencesCoroutine); a missing document gives an empty Optional. A newer
 * snapshot drops an unfinished build.
 */
fun DocumentReference.combineFlowWithFilter(build: suspend (Any?, Any?) -> Any?): Hb.e_2<Optional<Any>> =
    Hb.e_2(
        Observable.create<DocumentSnapshot> { emitter ->
            val registration = addSnapshotListener { snapshot, error ->
                if (error != null) emitter.tryOnError(error) else if (snapshot != null) emitter.onNext(snapshot)
            }
            emitter.setCancellable { registration.remove() }
        }.switchMapSingle { snapshot ->
            val data = snapshot.data
            if (data == null) Single.just(Optional<Any>(null))
            else rxSingle { Optional(build(data, snapshot.id)) }
        },
    )
