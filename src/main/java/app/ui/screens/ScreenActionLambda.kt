package app.ui.screens

import app.group.SetGroupDataCoroutine
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.SetGroupData
import kotlinx.coroutines.launch

/**
 * The group stats switch (kind 9): shows the group's stats to its members when switched on and
 * hides them when switched off. [loadingState] holds true while the change is saved; a failed save
 * is dropped, the flag is cleared either way.
 */
class ScreenActionLambda(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val loadingState: D0.a0_2,
    private val scope: Lc.e_2,
    private val updateGroup: SetGroupDataCoroutine,
    private val group: Group?,
) : (Boolean) -> Unit {
    override fun invoke(showStats: Boolean) {
        loadingState.value = true
        scope.launch {
            try {
                updateGroup(SetGroupData(group?.id, origin = group?.origin, hideStats = !showStats))
            } catch (_: Throwable) {
            } finally {
                loadingState.value = false
            }
        }
    }
}
