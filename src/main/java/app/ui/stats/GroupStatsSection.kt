package app.ui.stats

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.groups.ui.GroupScreen
import app.ui.settings.StatsSettings
import com.dorbelia.core.models.Avatar
import com.dorbelia.core.models.CommunitySettings
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.GroupStats
import com.dorbelia.core.models.UserRole
import kotlinx.coroutines.flow.Flow

/**
 * The group overview list's stats: the members' reading over the selected period with its goal;
 * the info button switches [currentView] to the stats explanation.
 */
@Suppress("UNCHECKED_CAST")
class GroupStatsSection(
    private val intervalState: D0.a0_2,
    private val group: Group?,
    private val groupStatsState: D0.a0_2,
    private val updateGroup: StatsSettings,
    private val role: UserRole,
    private val isDorbeliaGroup: Boolean,
    private val getAvatar: (Any?) -> Any?,
    private val currentView: D0.a0_2,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        val showStatsInfo = remember(currentView) { { currentView.value = GroupScreen.StatsInfo } }
        app.groups.ui.GroupStatsSection(
            group,
            groupStatsState as State<GroupStats?>,
            updateGroup,
            intervalState.value as CommunitySettings,
            role,
            isDorbeliaGroup,
            showStatsInfo,
            getAvatar as (String?) -> Flow<Avatar>
        )
    }
}
