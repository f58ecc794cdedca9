package app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.groups.ui.GroupScreen
import app.groups.ui.IntervalSelector
import com.dorbelia.core.models.CommunitySettings
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.GroupStats
import com.dorbelia.core.models.UserRole
import kotlinx.coroutines.launch

/**
 * The group overview list's header: the interval button (it expands the period sheet and hides
 * the bottom menu through [toggleBottomMenu]) over the group's totals, and the description edit
 * that switches [currentView] to the editor.
 */
@Suppress("UNCHECKED_CAST")
class GroupHeaderItem(
    private val scope: Lc.e_2,
    private val sheetState: B0.f0_2,
    private val toggleBottomMenu: (Any?) -> Any?,
    private val intervalState: D0.a0_2,
    private val group: Group?,
    private val groupStatsState: D0.a0_2,
    private val role: UserRole,
    private val isLoading: Boolean,
    private val currentView: D0.a0_2,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        val onIntervalSelectClick = remember(this.scope, sheetState, toggleBottomMenu) {
            {
                this.scope.launch { sheetState.a.expand() }
                toggleBottomMenu(false)
                Unit
            }
        }
        val showEditDescription = remember(currentView) { { currentView.value = GroupScreen.EditDescription } }
        IntervalSelector(
            onIntervalSelectClick,
            intervalState as State<CommunitySettings>,
            group,
            groupStatsState as State<GroupStats?>,
            showEditDescription,
            role,
            isLoading
        )
    }
}
