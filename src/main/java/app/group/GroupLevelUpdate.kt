package app.group

import androidx.compose.runtime.MutableState
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.SetGroupData
import kotlinx.coroutines.CoroutineScope

/**
 * Saves [position] as [group]'s level: [loadingState] is true while it saves, and [shownState]
 * (the picker) is closed after it.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun SetGroupDataCoroutine(
    viewModel: GroupViewModel,
    group: Group,
    position: Int,
    loadingState: MutableState<*>,
    shownState: MutableState<*>,
    continuation: kotlin.coroutines.Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    (loadingState as MutableState<Any?>).value = true
    try {
        viewModel.setGroupData(SetGroupData(group.id, level = position))
    } finally {
        loadingState.value = false
        (shownState as MutableState<Any?>).value = false
    }
}
