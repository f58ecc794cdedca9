package app.ui.groups

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.UserRole

/** A group member's dialogs (CallbackLambda kind 4). */
object GroupMemberScreens {
    /**
     * The role dialog of [member] (a member's state) in [group]: the group's name, the member, and one row per role whose
     * tap puts it in [role] ([currentRole] is marked); Save runs [onSave], Close [onDismiss]. Nothing is tappable unless
     * [enabled].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun MemberRoleDialog(onDismiss: Function0<*>, member: MutableState<*>, group: Group, role: MutableState<*>, onSave: Function0<*>,
                         currentRole: UserRole?, enabled: Boolean, composer: Composer?, changed: Int) {
        Column {
            Text(group.name)
            Text(member.value?.toString() ?: "")
            UserRole.entries.forEach { option ->
                val marked = if (option == (role.value ?: currentRole)) "[x] " else "[ ] "
                Text(marked + option.name, Modifier.clickable(enabled = enabled) { (role as MutableState<Any?>).value = option })
            }
            TextButton(onClick = { onSave() }, enabled = enabled) { Text("Save") }
            TextButton(onClick = { onDismiss() }) { Text("Close") }
        }
    }
}
