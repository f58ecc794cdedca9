package components

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavHostController
import app.ui.screens.AvatarImage
import com.dorbelia.core.models.Avatar
import com.dorbelia.core.models.BaseProfile
import topbar.TopBarController

/**
 * A tab's top bar: [title], and when [showActions] the profile's avatar (opens the profile), help
 * and, for an anonymous user, the organization picker.
 */
@Composable
fun TopBar(
    modifier: Modifier = Modifier,
    @Suppress("UNUSED_PARAMETER") navController: NavHostController,
    title: String,
    @Suppress("UNUSED_PARAMETER") topBarController: TopBarController?,
    onProfileClick: () -> Unit,
    onHelpClick: () -> Unit,
    showActions: Boolean,
    avatar: Avatar,
    profile: BaseProfile,
    isAnonymous: Boolean,
    showAnonymousOrgPicker: () -> Unit,
) {
    Row(modifier) {
        Text(title)
        if (showActions) {
            TextButton(onClick = onProfileClick) { AvatarImage(profile, avatar, false) }
            TextButton(onClick = onHelpClick) { Text("Help") }
            if (isAnonymous) {
                TextButton(onClick = showAnonymousOrgPicker) { Text("Choose organization") }
            }
        }
    }
}

/** A sub-screen's top bar: a back button with [navigationIconResId] that calls [onNavigateBack], then [title]. */
@Composable
fun TopBar(title: String, navigationIconResId: Int, onNavigateBack: () -> Unit) {
    Row {
        IconButton(onClick = onNavigateBack) { Icon(painterResource(navigationIconResId), contentDescription = null) }
        Text(title)
    }
}
