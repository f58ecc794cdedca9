package app.history

import app.auth.viewmodel.ProfileViewModel
import D0.MutableState
import Gc.CoroutineScope
import Jc.i_2

/**
 * Each run of the returned block overwrites historyState with fetchAuthUrl's result.
 */
fun loadHistory(
    historyService: ProfileViewModel,
    historyState: MutableState<i_2>
): suspend CoroutineScope.() -> Unit = {
    historyState.value = historyService.fetchAuthUrl()
}
