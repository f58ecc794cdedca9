package bookshelf.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.ui.screens.DeviceListItem
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.Device
import kotlinx.coroutines.CoroutineScope

/**
 * A row of DeviceListBuilder's list, [items] at the index: a [Device] as DeviceListItem (ticked when its id is among
 * [selectedIds], this device when among [deviceIds]; a tick hands its id to [onRemove] while [enabled]), a profile
 * as a button that hands it to [onProfileSelected], anything else as its text. The other values are not drawn.
 */
@Suppress("UNUSED_PARAMETER")
class ListItemContent(
    private val items: List<Any?>, profiles: List<BaseProfile>, scope: CoroutineScope,
    private val onProfileSelected: (BaseProfile) -> Unit, private val onRemove: (String) -> Unit,
    private val deviceIds: List<String>, private val selectedIds: List<String>, onSelectAll: (Boolean) -> Unit,
    showHeader: Boolean, onBack: (Any?) -> Unit, onRename: (String) -> Unit, activeProfile: BaseProfile,
    deviceMap: Map<String, Any?>, content: (Any?, Any?) -> Unit, private val enabled: Boolean,
    private val activeDeviceState: State<Boolean>, extras: List<Any?>, onDismiss: (Any?) -> Unit, compact: Boolean,
    theme: Any?,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        when (val item = items[index]) {
            is Device -> DeviceListItem(
                item.name, item.type, item.id in deviceIds, activeDeviceState.value, item.id in selectedIds,
                item.id in selectedIds, { onRemove(item.id) }, item.lastUsed, enabled, composer, 0, 0,
            )
            is BaseProfile -> TextButton(onClick = { onProfileSelected(item) }) { Text(item.displayName) }
            else -> Text(item.toString())
        }
    }
}
