package app.lambdas

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.catalog.LibraryViewModel
import app.ui.errors.ErrorMessageHandler
import app.ui.screens.drawprofileScreen
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.library.R
import navigation.NavBridge

/**
 * The library screen's header (ScreenContent kind 1): the profile header with [viewModel]'s avatar
 * and the profile [pendingState] holds, back through [navBridge], [onOpen] and [onClose] on its
 * profile and help buttons; under it the message of [messageState], a progress indicator while
 * [progressState] holds true, and while [failureState] holds true the error with [onRefresh] to retry.
 */
class LibraryListContent(
    private val messageState: State<*>,
    private val progressState: State<*>,
    private val failureState: State<*>,
    private val navController: NavController,
    private val navBridge: Any?,
    private val onOpen: Function0<*>,
    private val onClose: Function0<*>,
    private val viewModel: LibraryViewModel,
    private val onRefresh: Function0<*>,
    private val pendingState: State<*>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Column {
            drawprofileScreen(
                navController = navController,
                title = null,
                navBridge = navBridge as NavBridge,
                onProfileClick = { onOpen() },
                onHelpClick = { onClose() },
                avatar = viewModel.avatar.value,
                profile = pendingState.value as BaseProfile,
                showBorder = false,
            )
            ErrorMessageHandler(messageState)
            if (progressState.value == true) {
                CircularProgressIndicator()
            }
            if (failureState.value == true) {
                Text(stringResource(R.string.error_something_went_wrong_try_again_later))
                TextButton(onClick = { onRefresh() }) { Text(stringResource(R.string.empty_state_retry)) }
            }
        }
    }
}
