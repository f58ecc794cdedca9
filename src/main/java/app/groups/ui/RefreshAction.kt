package app.groups.ui

import androidx.compose.runtime.MutableState
import app.group.GroupViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Reloads the group screens' data (kinds 0, the overview, and 2, the group details): the shown
 * group goes through [viewModel]'s group subject again, so every flow built on it loads anew;
 * [isLoadingState] is true meanwhile.
 */
class RefreshAction(
    private val scope: CoroutineScope,
    private val viewModel: GroupViewModel,
    private val isLoadingState: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            isLoadingState.value = true
            viewModel.groupSubject.value?.let { viewModel.groupSubject.onNext(it) }
            isLoadingState.value = false
        }
    }
}
