package app.ui.groups

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.UserRole
import kotlinx.coroutines.launch

/** A group's row as BookshelfComposable's group item draws it. */
object GroupItemKt {
    /**
     * The [group]'s name and the [role] in it; a tap on the row runs [onOpen]. While [enabled], a button runs
     * [onToggle], marked with the value that [toggledState] holds; [selectedState] the call only carries.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun GroupItem(onOpen: Function0<*>, selectedState: D0.a0_2, group: Group, toggledState: D0.a0_2, onToggle: Function0<*>,
                  role: UserRole, enabled: Boolean, composer: Any?, changed: Int) {
        Row(Modifier.clickable { onOpen() }) {
            Column {
                Text(group.name)
                Text(role.name)
            }
            if (enabled) {
                Button(onClick = { onToggle() }) { Text(toggledState.value.toString()) }
            }
        }
    }
}

/** The group item's tap (kind 0): opens the group sheet ([sheetState]) in [scope]; [onGroupSelected] is the sheet's, carried along. */
class GroupSheetAction(
    private val scope: Lc.e_2,
    private val onGroupSelected: Function1<*, *>,
    private val sheetState: B0.f0_2,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.a.expand() }
    }
}
