package app.groups.ui

import com.dorbelia.core.models.JoinCode

suspend fun JoinCodeFetcher(codeState: D0.a0_2, groupId: String?, fetchJoinCode: suspend (String) -> JoinCode?) {
    try {
        // A null groupId clears the code; a throwing fetch leaves codeState unchanged.
        if (groupId != null) {
            codeState.value = fetchJoinCode(groupId)
        } else {
            codeState.value = null
        }
    } catch (_: Throwable) {
    }
}
