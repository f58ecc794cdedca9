package app.groups.ui

import com.dorbelia.core.models.JoinCode
import kotlin.coroutines.cancellation.CancellationException

suspend fun JoinCodeFetcher(codeState: D0.a0_2, groupId: String?, fetchJoinCode: suspend (String) -> JoinCode?) {
    try {
        // A null groupId clears the code; a throwing fetch clears it too.
        if (groupId != null) {
            codeState.value = fetchJoinCode(groupId)
        } else {
            codeState.value = null
        }
    } catch (e: Throwable) {
        codeState.value = null
        if (e is CancellationException) throw e
    }
}
