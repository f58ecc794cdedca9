package app.groups.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.auth.ui.LoginScreenContent
import app.auth.ui.ProfileEffects
import app.auth.viewmodel.ProfileViewModel
import app.group.GroupViewModel
import app.screens.GroupsOverview
import app.settings.RegionState
import app.ui3.LoginViewState
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.UserRole

/** Content of the groups overview destination. */
fun ContentFor(
    viewModel: GroupViewModel,
    onGroupClick: (Group) -> Unit,
    navController: NavController,
    groupsStateHolder: MutableState<List<Group>?>,
    userRoleState: MutableState<UserRole>,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val text = groupsStateHolder.value ?: listOf()
    GroupsOverview(
        list = text,
        groupImageUrl = viewModel::getCoverUrl,
        onClick = onGroupClick,
        onGroupSelected = { group -> viewModel.selectGroup(group) },
        onNewGroup = { navController.navigate(NewGroupScreen) },
        empty = userRoleState.value <= UserRole.Teacher
    )
}

/** Content of the login destination. */
fun LoginContentFor(
    profileViewModel: ProfileViewModel,
    navController: NavController,
    loadingState: MutableState<Boolean>,
    regionState: State<RegionState>,
    loginState: MutableState<LoginViewState>,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    ProfileEffects(profileViewModel)
    val loading = loadingState.value
    val state = loginState.value
    val country = regionState.value.country
    LoginScreenContent(navController, loading, state, country)
}
