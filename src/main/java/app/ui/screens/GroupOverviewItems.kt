package app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.group.SetGroupDataCoroutine
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.UserRole
import kotlinx.coroutines.CoroutineScope

/**
 * The group overview's list: its header, the members, their actions and, where the group shows
 * them (or for teachers), the stats; LibraryLazyLayout's group list builds them.
 */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.groupOverviewItems(
    group: Group?,
    role: UserRole,
    scope: CoroutineScope,
    sheetState: B0.f0_2,
    onUpdateGroupMeetingDate: (Any) -> Unit,
    selectedInterval: MutableState<Any>,
    contentState: MutableState<Any>,
    isEditable: Boolean,
    currentView: MutableState<*>,
    members: List<Any>,
    onRemoveGroupMeetingDate: (Any) -> Unit,
    onGroupDescriptionChanged: (Any) -> Unit,
    onDeleteClick: () -> Unit,
    onRetry: () -> Unit,
    setGroupData: SetGroupDataCoroutine,
    isLoading: Boolean,
    onGroupValuesChanged: (Any) -> Unit
) {
    LibraryLazyLayout(
        group, role, scope as? Lc.e_2 ?: Lc.e_2(scope.coroutineContext), sheetState, onUpdateGroupMeetingDate as (Any?) -> Any?,
        selectedInterval as D0.a0_2, contentState as D0.a0_2, isEditable, currentView as D0.a0_2, members,
        onRemoveGroupMeetingDate as (Any?) -> Any?, onGroupDescriptionChanged as (Any?) -> Any?, onDeleteClick,
        onRetry, setGroupData, isLoading, onGroupValuesChanged as (Any?) -> Any?
    )(this)
}
