package app.avatar.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rxjava3.subscribeAsState
import app.avatar.ScreenContent
import avatarbuilder.AvatarBuilderViewModel
import com.dorbelia.core.models.Avatar

/**
 * The avatar builder (AvatarBuilderFragment through ScreenContentLambda6 case 6): the first commit's
 * editor (app.avatar.ScreenContent variant 0: preview, part pickers, close and save) over the
 * avatar being edited, seeded with [avatar] and again with each stored avatar, and the selection
 * mode; close leaves through [onBack].
 */
@Composable
fun AvatarBuilderScreen(
    viewModel: AvatarBuilderViewModel,
    onBack: () -> Unit,
    avatar: Avatar,
    @Suppress("UNUSED_PARAMETER") composer: Composer? = null,
    @Suppress("UNUSED_PARAMETER") changed: Int = 0,
) {
    val saved = viewModel.avatarRepository.avatarUpdates.subscribeAsState(avatar).value
    val edited = remember(saved) { mutableStateOf<Any?>(saved) }
    val selecting = remember { mutableStateOf<Any?>(false) }
    ScreenContent(onBack, viewModel, selecting, saved, edited, 0).invoke(currentComposer, 0)
}
