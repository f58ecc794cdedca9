package app.groups.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A click on the dimmed overlay over the stats (kind 1): in [scope], the bottom menu is shown again
 * and the sheet in [store] collapses (ResetLoadingCoroutine).
 */
class ScopedSheetAction(
    private val scope: CoroutineScope,
    private val onSelect: (Boolean) -> Unit,
    private val store: B0.f0_2,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch { ResetLoadingCoroutine(onSelect, store) }
    }
}
