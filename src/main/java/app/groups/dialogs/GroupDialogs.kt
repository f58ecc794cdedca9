package app.groups.dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.material.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import app.group.SetGroupDataCoroutine
import com.dorbelia.core.models.SetGroupData
import com.dorbelia.library.R
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The group detail screen's dialogs (app.groups.ui.GroupDetailScreen).

/** The group's name [fullName] in a field; OK saves the new name of the group [classId] through [viewModel], then [onDismiss]. */
@Composable
fun EditGroupDialog(onDismiss: () -> Unit, fullName: String, classId: String, viewModel: SetGroupDataCoroutine) {
    val name = remember { mutableStateOf(fullName) }
    val scope = rememberCoroutineScope()
    Dialog(onDismissRequest = onDismiss) {
        Column {
            OutlinedTextField(name.value, { name.value = it }, singleLine = true)
            TextButton({ scope.launch { viewModel(SetGroupData(classId, name = name.value)); onDismiss() } }) {
                Text(stringResource(android.R.string.ok))
            }
            TextButton(onDismiss) { Text(stringResource(android.R.string.cancel)) }
        }
    }
}

/** The group's removal asked again: delete runs [onConfirm] (deletion scheduled, not undone), then [onDismiss]. */
@Composable
fun ConfirmDeleteClassDialog(onDismiss: () -> Unit, onConfirm: (Any?, Any?) -> Unit) {
    val scope = rememberCoroutineScope()
    Dialog(onDismissRequest = onDismiss) {
        Column {
            Text(stringResource(R.string.common_data_remove_hint))
            TextButton({ scope.launch { scheduleDeletion(onConfirm, false); onDismiss() } }) { Text(stringResource(R.string.general_delete)) }
            TextButton(onDismiss) { Text(stringResource(android.R.string.cancel)) }
        }
    }
}

/** The days left before the group's deletion ([daysRemaining], when known); undo runs [onConfirm] undoing it, then [onDismiss]. */
@Composable
fun UndoDeletionDialog(onDismiss: () -> Unit, daysRemaining: Int?, onConfirm: (Any?, Any?) -> Unit) {
    val scope = rememberCoroutineScope()
    Dialog(onDismissRequest = onDismiss) {
        Column {
            daysRemaining?.let { days ->
                Text(stringResource(if (days == 1) R.string.groups_scheduled_for_deletion_announce
                                    else R.string.groups_scheduled_for_deletion_announce_plural, days))
            }
            TextButton({ scope.launch { scheduleDeletion(onConfirm, true); onDismiss() } }) { Text(stringResource(R.string.button_undo_label)) }
            TextButton(onDismiss) { Text(stringResource(android.R.string.cancel)) }
        }
    }
}

/**
 * Runs the screen's confirm callback, the view model's suspend scheduleGroupDeletion(undo) as its function object
 * (the flag and the continuation), with [undo].
 */
@Suppress("UNCHECKED_CAST")
private suspend fun scheduleDeletion(onConfirm: (Any?, Any?) -> Unit, undo: Boolean): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> (onConfirm as (Any?, Any?) -> Any?)(undo, continuation) }
