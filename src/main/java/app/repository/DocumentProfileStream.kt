package app.repository

import app.dorbelia.prefs.Optional
import com.dorbelia.core.models.ProviderOrigin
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

/**
 * app.paging.SuspendTaskLambda (kept out with its other merged cases) as UserProfileLoader builds it, (repository,
 * continuation, case): its case 8 builds a Dorbelia profile from a user document's data and id, which is
 * PreferencesCoroutine's profile-row kind (1) over ProviderOrigin.Dorbelia.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SuspendTaskLambda(owner: AccountRepository, continuation: Any?, case: Int): suspend (Any?, Any?) -> Any? {
    require(case == 8) { "only the profile-row case (8) stands here: $case" }
    return PreferencesCoroutine(owner, ProviderOrigin.Dorbelia, 1)
}
