package app.community.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.key
import androidx.compose.runtime.rxjava3.subscribeAsState
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.ProviderOrigin
import app.ui.helpers.ContextHolder
import app.ui.screens.FragmentCallbackLambda
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.JoinCode
import community.CommunityViewModel
import app.repository.FavoriteGroupsLoader
import com.dorbelia.core.models.FavoriteGroup
import com.dorbelia.core.models.MergedMemberships
import io.reactivex.rxjava3.core.Observable

/**
 * The Community tab (CommunityFragment through ScreenContentLambda6 case 9): the tab shows the
 * navigation bar ([setNavigationVisible], the fragment's kind 13 callback) and offers the profile,
 * help, joining a group with a code, the user's groups, the groups of the user's school logins and the user's
 * favourite groups (a tap opens the group's overview).
 */
@Composable
fun CommunityScreen(
    viewModel: CommunityViewModel,
    @Suppress("UNUSED_PARAMETER") contextHolder: ContextHolder,
    onOpenProfile: () -> Unit,
    onOpenHelp: () -> Unit,
    onJoinCode: () -> Unit,
    @Suppress("UNUSED_PARAMETER") onShowJoinCode: (JoinCode) -> Unit,
    setNavigationVisible: FragmentCallbackLambda,
    showGroupOverview: (Group) -> Unit,
    @Suppress("UNUSED_PARAMETER") composer: Composer? = null,
    @Suppress("UNUSED_PARAMETER") changed: Int = 0,
) {
    LaunchedEffect(Unit) { setNavigationVisible(true) }
    Column {
        TextButton(onClick = onOpenProfile) { Text("Profile") }
        TextButton(onClick = onOpenHelp) { Text("Help") }
        TextButton(onClick = onJoinCode) { Text("Join a group") }
        val profile = viewModel.profileRepository.profileStream.subscribeAsState(null as BaseProfile?).value
        // The groups of the user's school logins (their profiles under identity_providers, merged by MembershipRepository).
        val memberships = remember { viewModel.membershipRepository.memberships }.subscribeAsState(null as MergedMemberships?).value
        // The user's favourite groups (favorite_groups, read by the first commit's FavoriteGroupsLoader).
        val uid = viewModel.authService.currentUser?.uid
        @Suppress("UNCHECKED_CAST")
        val favorites = remember(uid) { uid?.let { FavoriteGroupsLoader(viewModel.profileRepository).apply(it) as Observable<List<FavoriteGroup>> } ?: Observable.empty() }
            .subscribeAsState(emptyList<FavoriteGroup>()).value
        val organizationGroups = memberships?.groups.orEmpty().filter { it.second != ProviderOrigin.Dorbelia }
        for (id in profile?.groups.orEmpty()) GroupButton(viewModel, id, ProviderOrigin.Dorbelia, showGroupOverview)
        if (organizationGroups.isNotEmpty()) Text("Organization groups")
        for ((id, origin) in organizationGroups) GroupButton(viewModel, id, origin, showGroupOverview)
        if (favorites.isNotEmpty()) Text("Favourites")
        for (favorite in favorites) GroupButton(viewModel, favorite.groupId, favorite.provider, showGroupOverview)
    }
}

/** The group [id] of [origin] as a button that opens its overview (nothing while it loads or if it isn't there). */
@Composable
private fun GroupButton(viewModel: CommunityViewModel, id: String, origin: ProviderOrigin, showGroupOverview: (Group) -> Unit) {
    key(id, origin) {
        val group = remember(id, origin) { viewModel.groupRepository.groupStream(id, origin) }.subscribeAsState(null as Group?).value
        if (group != null) TextButton(onClick = { showGroupOverview(group) }) { Text(group.name) }
    }
}
