package app.ui.actions

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.groups.ui.GroupStatsChart
import com.dorbelia.core.models.GroupStats

/**
 * Merged item content over a state and two callbacks; [kind] selects the case. Kind 3 is the group
 * overview's chart of the books the members opened.
 */
@Suppress("UNCHECKED_CAST")
class StateActionsLambda(
    private val state: D0.a0_2,
    private val first: (Any?) -> Any?,
    private val second: (Any?) -> Any?,
    private val kind: Int,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        if (kind != 3) throw IllegalArgumentException("StateActionsLambda kind $kind")
        GroupStatsChart(state as State<GroupStats?>, first as (String?) -> String?, second as (String) -> Unit)
    }
}
