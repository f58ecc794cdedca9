package app.groups.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.firebase.FirebaseProject
import app.group.GroupViewModel
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.Organization

/**
 * The organization screen's body inside its box (OrganizationScaffold hands it to the box, in the order of its
 * values): the [group]'s and [organization]'s names, join ([onJoin]), leave ([onLeave]) and remove ([onRemove]),
 * the member search ([searchQuery], submitted to [onSubmit]), the members with their [roles] (a tap hands a member
 * to [onMemberClick], its role button to [onRoleChange]), the [content] slot and, while [showDialog], close
 * ([onDismiss] gets the group). The sheet, scope, selection, filter, sort and header states are the screen's own.
 */
class OrganizationScaffoldContent(
    val sheetState: Any?,
    val scope: Any?,
    val onDismiss: (Any?) -> Any?,
    val group: Group?,
    val organization: Organization?,
    val onJoin: () -> Any?,
    val onLeave: () -> Any?,
    val onRemove: () -> Any?,
    val project: FirebaseProject?,
    val pending: Any?,
    val config: Any?,
    val selected: Any?,
    val filter: Any?,
    val sort: Any?,
    val viewModel: GroupViewModel?,
    val searchQuery: androidx.compose.runtime.MutableState<Any?>,
    val roles: Map<*, *>?,
    val onMemberClick: (Any?) -> Any?,
    val onRoleChange: (Any?) -> Any?,
    val onSubmit: (Any?) -> Any?,
    val content: Function2<*, *, *>?,
    val showDialog: Boolean,
    val header: Any?,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Column {
            group?.let { Text(it.name) }
            organization?.let { Text(it.name) }
            Row {
                TextButton({ onJoin() }) { Text("join") }
                TextButton({ onLeave() }) { Text("leave") }
                TextButton({ onRemove() }) { Text("remove") }
            }
            androidx.compose.material.OutlinedTextField((searchQuery.value as? String).orEmpty(), { searchQuery.value = it })
            TextButton({ onSubmit(searchQuery.value) }) { Text(androidx.compose.ui.res.stringResource(android.R.string.search_go)) }
            roles.orEmpty().forEach { (member, role) ->
                Row {
                    Text("$member", Modifier.clickable { onMemberClick(member) })
                    TextButton({ onRoleChange(member) }) { Text("$role") }
                }
            }
            @Suppress("UNCHECKED_CAST")
            (content as ((Any?, Any?) -> Any?)?)?.invoke(currentComposer, 0)
            if (showDialog) TextButton({ onDismiss(group) }) { Text(androidx.compose.ui.res.stringResource(android.R.string.cancel)) }
        }
        return Unit
    }
}
