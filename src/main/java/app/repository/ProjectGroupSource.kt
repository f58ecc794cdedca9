package app.repository

import android.content.Context
import android.content.SharedPreferences
import app.core.FlowSource
import app.firebase.FirebaseProjects
import app.initializers.IndexedInitializer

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
}
