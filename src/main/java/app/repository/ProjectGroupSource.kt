package app.repository

import android.content.Context
import android.content.SharedPreferences
import app.core.FlowSource
import app.firebase.FirebaseProjects
import app.initializers.IndexedInitializer
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import io.reactivex.rxjava3.core.Single

class ProjectGroupSource(
    val context: Context,
    val projects: FirebaseProjects
) {
    /**
     * Prefixes the fallback exception messages built by DeferredTaskHandler.
     */
    val tag: String = ProjectGroupSource::class.java.simpleName
    /**
     * Built on first access, not at construction.
     */
    private val groupsLazy by lazy(IndexedInitializer(this, 2))

    /** The "join_codes" preferences (the codes tried), opened on first use. */
    val preferences: Lazy<SharedPreferences> = lazy { groupsLazy as SharedPreferences }

    fun groupFlow(groupId: String): FlowSource {
        val args = mapOf("groupId" to groupId)
        return FlowSource(GroupFlowSource(this, args, 0), 0)
    }

    /** Joins the signed-in user to the group of the join code [code]; emits whether it worked. */
    fun joinGroup(code: String): FlowSource {
        val args = mapOf("code" to code)
        return FlowSource(GarraRioCallable(this, args, 1), 0)
    }

    /** Takes the signed-in user out of the members of the group [groupId] and the group out of the user's groups; emits true once saved. */
    fun leaveGroup(groupId: String): Single<Boolean> = Single.create { emitter ->
        val uid = FirebaseAuth.getInstance(projects.app).currentUser?.uid.orEmpty()
        // the selected project's Firestore
        val data = FirebaseFirestore.getInstance(projects.app).collection("shared").document("application_data")
        data.collection("groups").document(groupId)
            .update("members", FieldValue.arrayRemove(uid))
            .continueWithTask { data.collection("users").document(uid).update("groups", FieldValue.arrayRemove(groupId)) }
            .addOnSuccessListener { emitter.onSuccess(true) }
            .addOnFailureListener { emitter.onError(it) }
    }
}
