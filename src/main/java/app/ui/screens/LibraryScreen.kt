package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.library.viewmodel.SearchViewModel
import navigation.NavBridge
import com.dorbelia.core.models.BaseProfile

/**
 * The library screen: the profile top bar with [title] (profile and help through [repository]),
 * then the menu button.
 */
@Composable
fun LibraryScreen(
    navController: androidx.navigation.NavHostController,
    repository: NavBridge,
    onProfileClick: () -> Unit,
    onHelpClick: () -> Unit,
    viewModel: SearchViewModel,
    onMenuClick: () -> Unit,
    profileState: MutableState<BaseProfile>,
    @Suppress("UNUSED_PARAMETER") screenState: MutableState<*>,
    title: String,
) {
    Column {
        drawprofileScreen(navController = navController, title = title, navBridge = repository, onProfileClick = onProfileClick,
            onHelpClick = onHelpClick, avatar = viewModel.avatar.value, profile = profileState.value, showBorder = false)
        IconButton(onClick = onMenuClick) { Icon(Icons.Filled.Menu, contentDescription = null) }
    }
}
