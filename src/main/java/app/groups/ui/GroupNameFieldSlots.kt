package app.groups.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.emitNode

/** The read-only group name field's slots on the group detail screen (GroupDetailScreen). */
object GroupNameFieldSlots {
    /** No caller shows a label text, so the field has none drawn. */
    val label: @Composable () -> Unit = {}
    val leadingIcon: @Composable () -> Unit = { emitNode("icon", null, "contentDescription" to "group") }
    /** The pencil of the field, which opens the edit dialog. */
    val trailingIcon: @Composable () -> Unit = { emitNode("icon", null, "contentDescription" to "edit") }
}
