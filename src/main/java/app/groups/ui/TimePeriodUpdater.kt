package app.groups.ui

import androidx.compose.runtime.MutableState
import app.group.GroupViewModel as GroupOverviewViewModel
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
        // The state changes once the view model's save is launched (updateTimePeriod saves the
        // settings as the user's community settings).
        scope.launch {
            viewModel.updateTimePeriod(settings)
            settingsState.value = settings
        }
    }
}
