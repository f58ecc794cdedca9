package community

import androidx.lifecycle.ViewModel
import app.auth.AuthService
import app.barcode.MembershipRepository
import app.firebase.FirebaseProjects
import app.repository.AccountRepository
import app.repository.AuthStateHolder
import app.repository.GroupRepository
import app.repository.ProfileOrganizationRepository
import app.repository.ProjectGroupSource
import app.search.ConnectivityMonitor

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
) : ViewModel()
