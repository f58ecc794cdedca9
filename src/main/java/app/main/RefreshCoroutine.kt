package app.main

import com.dorbelia.library.MainActivity
import kotlinx.coroutines.flow.firstOrNull

/**
 * Refreshes only when the first pending value is non-null; an empty flow also skips the refresh.
 */
suspend fun refreshCoroutine(activity: MainActivity) {
    val vm = activity.getViewModel()

    if (vm.refresher.pending.firstOrNull() != null) {
        activity.getViewModel().refresher.refresh()
    }
}
