/*
 * Shows loading while leaveGroup runs for the code's group, ignoring its result and any exception,
 * then clears loading.
 */
package app.join

import androidx.compose.runtime.MutableState
import com.dorbelia.core.models.JoinCode

suspend fun LeaveGroupAction(
    leaveGroup: suspend (String) -> JoinCode?,
    code: JoinCode,
    loading: MutableState<Boolean>
) {
    loading.value = true
    runCatching {
        val result = leaveGroup(code.groupId)
    }
    loading.value = false
}
