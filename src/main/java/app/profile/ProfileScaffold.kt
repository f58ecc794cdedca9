package app.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import app.auth.viewmodel.ProfileViewModel

/** The profile destination's frame: [content] above [footer], with a progress indicator while the profile syncs. */
@Composable
fun ProfileScaffold(
    @Suppress("UNUSED_PARAMETER") state: MutableState<Boolean>,
    content: @Composable () -> Unit,
    profileViewModel: ProfileViewModel,
    footer: @Composable () -> Unit,
) {
    val syncing = profileViewModel.syncState.collectAsState().value
    Column {
        if (syncing) CircularProgressIndicator()
        content()
        footer()
    }
}
