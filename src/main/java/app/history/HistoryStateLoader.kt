/*
 * Returns a suspending block that, when run, stores the flow from fetchAuthUrl into historyState.
 */
package app.history

import app.auth.viewmodel.ProfileViewModel
import D0.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

fun loadHistory(
    historyService: ProfileViewModel,
    historyState: MutableState<Flow<*>>
): suspend CoroutineScope.() -> Unit = {
    historyState.value = historyService.fetchAuthUrl()
}
