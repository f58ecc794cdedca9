/*
 * Builds a SetGroupData from the group's id and origin and the current inputState text, then
 * passes it to block. onSuccess runs only if block returns true, and loadingState becomes false
 * afterwards in every case.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.SetGroupData

suspend fun setGroupCoroutine(
    block: suspend (SetGroupData) -> Boolean,
    group: Group,
    onSuccess: () -> Unit,
    inputState: MutableState<String>,
    loadingState: MutableState<Boolean>,
) {
    try {
        if (
            block(
                SetGroupData(
                    id = group.id,
                    name = inputState.value,
                    origin = group.origin,
                )
            )
        ) {
            onSuccess()
        }
    } catch (_: Throwable) {
        // Any failure is ignored; the loading flag is cleared either way.
    } finally {
        loadingState.value = false
    }
}
