/*
 * Launches a fetch into codeState when it is null or differs from currentCode; an equal non-null
 * value starts nothing.
 */
package app.groups.ui

import com.dorbelia.core.models.JoinCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun JoinCodeRefresher(currentCode: JoinCode?, scope: CoroutineScope, codeState: D0.a0_2, groupId: String?, fetchCode: suspend (String) -> JoinCode?) {
    if (codeState.value == null || codeState.value != currentCode) {
        scope.launch {
            JoinCodeFetcher(codeState, groupId, fetchCode)
        }
    }
}
