package tasks

import app.repository.GroupRepository
import com.dorbelia.core.models.ProviderOrigin
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

/**
 * A repository write as a Single, chosen by [kind]; 29: adds a group with [data] to the groups of
 * [origin] (the app's own for Dorbelia) and emits the new document.
 */
class RepositoryTask(
    private val repository: Any,
    private val data: Map<String, Any?>,
    private val origin: ProviderOrigin?,
    private val kind: Int
) : SingleOnSubscribe<Any> {
    override fun subscribe(emitter: SingleEmitter<Any>) {
        val groups = repository as GroupRepository
        val collection = if (origin == ProviderOrigin.Dorbelia) {
            groups.firestoreRefs.appDataDocument().collection("groups")
        } else {
            groups.firestoreRefs.identityProviderGroups(origin!!)
        }
        collection.add(data)
            .addOnSuccessListener { emitter.onSuccess(it) }
            .addOnFailureListener { emitter.onError(it) }
    }
}
