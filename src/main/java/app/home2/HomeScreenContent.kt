package app.home2

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.home.LoansViewModel
import app.ui.screens.drawprofileScreen
import com.dorbelia.core.models.BaseProfile
import navigation.NavBridge

/**
 * The Home screen's header (LibraryContent's first slot): the profile header with the profile and
 * avatar, back through [navBridge], the profile and help buttons, and a progress bar while
 * [loadingState] holds true.
 */
@Composable
fun HomeScreenContent(
    navController: NavController,
    navBridge: Any?,
    onProfileClick: () -> Unit,
    onHelpClick: () -> Unit,
    viewModel: LoansViewModel,
    profileState: MutableState<*>,
    loadingState: MutableState<*>,
) {
    drawprofileScreen(
        navController = navController,
        title = null,
        navBridge = navBridge as NavBridge,
        onProfileClick = onProfileClick,
        onHelpClick = onHelpClick,
        avatar = viewModel.avatarFlow.value,
        profile = profileState.value as BaseProfile,
        showBorder = false,
    )
    if (loadingState.value == true) {
        CircularProgressIndicator()
    }
}
