package app.avatar.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.rxjava3.subscribeAsState
import app.ui.screens.AvatarImage
import avatarbuilder.AvatarBuilderViewModel
import com.dorbelia.core.models.Avatar
import com.dorbelia.core.models.BaseProfile

/**
 * The avatar builder (AvatarBuilderFragment through ScreenContentLambda6 case 6): the signed-in
 * profile's face with [avatar], the one being edited, and a back button that leaves through
 * [onBack]. The stored avatar replaces [avatar] once the avatar store emits.
 */
@Composable
fun AvatarBuilderScreen(
    viewModel: AvatarBuilderViewModel,
    onBack: () -> Unit,
    avatar: Avatar,
    @Suppress("UNUSED_PARAMETER") composer: Composer? = null,
    @Suppress("UNUSED_PARAMETER") changed: Int = 0,
) {
    val current = viewModel.avatarRepository.avatarUpdates.subscribeAsState(avatar).value
    val profile = viewModel.profileRepository.profile.subscribeAsState(null as BaseProfile?).value
    Column {
        TextButton(onClick = onBack) { Text("Back") }
        if (profile != null) AvatarImage(profile, current, false)
    }
}
