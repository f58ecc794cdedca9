package app.community.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rxjava3.subscribeAsState
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.ProviderOrigin
import app.ui.helpers.ContextHolder
import app.ui.screens.FragmentCallbackLambda
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.JoinCode
import community.CommunityViewModel

/**
 * The Community tab (CommunityFragment through ScreenContentLambda6 case 9): the tab shows the
 * navigation bar ([setNavigationVisible], the fragment's kind 13 callback) and offers the profile,
 * help, joining a group with a code and the user's groups (a tap opens the group's overview).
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
        for (id in profile?.groups.orEmpty()) {
            val group = remember(id) { viewModel.groupRepository.groupStream(id, ProviderOrigin.Dorbelia) }.subscribeAsState(null as Group?).value
            if (group != null) TextButton(onClick = { showGroupOverview(group) }) { Text(group.name) }
        }
    }
}
