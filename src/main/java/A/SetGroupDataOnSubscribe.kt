package A

import app.repository.GroupRepository
import com.dorbelia.core.models.ProviderOrigin
import com.google.firebase.functions.HttpsCallableResult
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

/**
 * The app's lambda that R8 merged into the class A.Y_2, in the form setGroupData builds it (kind 29, the only one built):
 * on subscribe it sends the group's changed fields with the group's origin to the
 * Groups-set_group_data callable, then emits the callable's result or its failure.
 */
class SetGroupDataOnSubscribe(
    private val repository: GroupRepository,
    private val data: Map<String, Any>,
    private val origin: ProviderOrigin,
    private val kind: Int,
) : SingleOnSubscribe<HttpsCallableResult> {
    override fun subscribe(emitter: SingleEmitter<HttpsCallableResult>) {
        repository.firebaseProjects.functions.getHttpsCallable("Groups-set_group_data")
            .call(data + ("origin" to origin.id))
            .addOnSuccessListener { emitter.onSuccess(it) }
            .addOnFailureListener { emitter.onError(it) }
    }
}
