package community

import androidx.lifecycle.ViewModel
import app.auth.AuthService
import app.barcode.MembershipRepository
import app.core.FlowSource
import app.firebase.FirebaseProjects
import app.repository.AccountRepository
import app.repository.AuthStateHolder
import app.repository.GarraRioCallable
import app.repository.GroupRepository
import app.repository.ProfileOrganizationRepository
import app.repository.ProjectGroupSource
import app.search.ConnectivityMonitor
import com.dorbelia.core.models.Group
import io.reactivex.rxjava3.core.Single

/**
 * The community tab's view model, held by CommunityFragment and built by the graph
 * (DownloadViewModelFactory) over the repositories the tab's screen reads: the profile, the
 * connection, groups and join codes, sign-in, the selected project, avatars, organizations and
 * memberships.
 */
class CommunityViewModel(
    val profileRepository: AccountRepository,
    val connectivity: ConnectivityMonitor,
    val groupRepository: GroupRepository,
    val garraRioRepository: ProjectGroupSource,
    val authService: AuthService,
    val projects: FirebaseProjects,
    val avatarRepository: AuthStateHolder,
    val organizationRepository: ProfileOrganizationRepository,
    val membershipRepository: MembershipRepository
) : ViewModel() {
    /** The signed-in user as it changes (empty while signed out). */
    val currentUser get() = authService.state

    /**
     * Makes [group] in the project's groups with the signed-in user as its owner; emits it under
     * its new id.
     */
    fun createGroup(group: Group): Single<Group> = Single.create { emitter ->
        val uid = authService.currentUser?.uid.orEmpty()
        val fields = Group.toMap(group) + mapOf(Group.OWNERS to listOf(uid), "owner" to uid)
        groupRepository.firestoreRefs.appDataDocument().collection("groups").add(fields)
            .addOnSuccessListener { ref -> emitter.onSuccess(Group.fromMap(fields, ref.id)) }
            .addOnFailureListener { emitter.onError(it) }
    }

    /** Makes a join code for the group [groupId] (GarraRio-create); emits the JoinCode. */
    fun createCode(groupId: String) = FlowSource(GarraRioCallable(garraRioRepository, mapOf("groupId" to groupId), 0), 0)
}
