package app.groups.ui

import androidx.compose.runtime.MutableState
import app.group.GroupViewModel
import com.dorbelia.core.models.CommunitySettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The group screens' reload and period actions. Kind 2 (the group details' onRefresh) is called with no value: the
 * shown group goes through [viewModel]'s group subject again, so every flow built on it loads anew; [isLoadingState]
 * is true meanwhile. Kind 0 is the overview's updateTimePeriod (GroupOverviewRoute hands it to GroupOverviewScreen),
 * called with the picked CommunitySettings: the view model saves them, as the build's overview passes
 * viewModel::updateTimePeriod.
 */
class RefreshAction(
    private val scope: CoroutineScope,
    private val viewModel: GroupViewModel,
    private val isLoadingState: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit, (Any?) -> Unit {
    override fun invoke() {
        scope.launch {
            isLoadingState.value = true
            viewModel.groupSubject.value?.let { viewModel.groupSubject.onNext(it) }
            isLoadingState.value = false
        }
    }

    override fun invoke(settings: Any?) {
        viewModel.updateTimePeriod(settings as CommunitySettings)
    }
}
