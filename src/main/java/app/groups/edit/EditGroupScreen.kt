package app.groups.edit

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.res.stringResource
import com.dorbelia.core.models.Group
import com.dorbelia.library.R
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.launch

/**
 * The group editing destination for [group]: delete schedules the group's deletion, and while
 * [scheduledDeletion] holds, undo takes it back ([scheduleGroupDeletion] with undo); back goes to
 * [onBack].
 */
@Composable
fun EditGroupScreen(
    onBack: () -> Unit,
    group: Group,
    scheduledDeletion: Observable<Boolean>,
    scheduleGroupDeletion: suspend (Boolean) -> Unit,
) {
    val scope = rememberCoroutineScope()
    val scheduled = scheduledDeletion.subscribeAsState(group.isDeleted).value
    Column {
        TextButton(onClick = onBack) { Text(stringResource(R.string.close)) }
        Text(group.name)
        if (scheduled) {
            Text(stringResource(R.string.groups_scheduled_for_deletion_announce))
            TextButton(onClick = { scope.launch { scheduleGroupDeletion(true) } }) { Text(stringResource(R.string.button_undo_label)) }
        } else {
            TextButton(onClick = { scope.launch { scheduleGroupDeletion(false) } }) { Text(stringResource(R.string.general_delete)) }
        }
    }
}
