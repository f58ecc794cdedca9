package app.groups.ui

import androidx.compose.runtime.MutableState
import app.groups.overview.GroupOverviewViewModel
import com.dorbelia.core.models.CommunitySettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TimePeriodUpdater(
    val scope: CoroutineScope,
    val viewModel: GroupOverviewViewModel,
    val settingsState: MutableState<CommunitySettings>,
    val kind: Int,
) : (CommunitySettings) -> Unit {
    override fun invoke(settings: CommunitySettings) {
        // The state changes only after updateSettings completes. If that throws, it keeps the old
        // settings.
        scope.launch {
            viewModel.updateSettings(settings)
            settingsState.value = settings
        }
    }
}
