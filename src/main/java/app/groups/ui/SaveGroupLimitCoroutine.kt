/*
 * Suspending body that sends one SetGroupData for the group through the group updater, with null
 * as its second field and limit as its third.
 */
package app.groups.ui

import app.group.SetGroupDataCoroutine
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.SetGroupData
import kotlinx.coroutines.CoroutineScope

class SaveGroupLimitCoroutine(
    private val groupUpdater: SetGroupDataCoroutine,
    private val group: Group,
    private val limit: Int,
    private val limitState: D0.a0_2,
    private val errorState: D0.a0_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val normalized = limit
        try {
            val data = SetGroupData(group.id, null, normalized)
            groupUpdater(data)
            // This runs only after the updater returns. A thrown Throwable skips it, so limitState
            // keeps its old value and only errorState is set to true.
            limitState.value = normalized
        } catch (e: Throwable) {
            errorState.value = true
        }
    }
}
