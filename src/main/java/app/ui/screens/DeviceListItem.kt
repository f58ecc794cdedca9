package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorbelia.core.models.DeviceType
import org.joda.time.Instant

/**
 * One device of an account's device list (bookshelf.ui.DeviceRowContent): a checkbox showing whether it is picked
 * ([picked]), its [name], its [type] and when it was [lastUsed]; while [editable], a tap on the row calls [onPick].
 * [isCurrent] (this device), [isActive] (the account's active device) and [selected] are drawing marks (none here).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun DeviceListItem(
    name: String, type: DeviceType, isCurrent: Boolean, isActive: Boolean, selected: Boolean, picked: Boolean,
    onPick: (Any?) -> Unit, lastUsed: Instant, editable: Boolean, composer: Any?, changed: Int, defaults: Int,
) {
    Row(Modifier.clickable(editable) { onPick(null) }) {
        Checkbox(checked = picked, onCheckedChange = { onPick(it) }, enabled = editable)
        Text(name)
        Text(type.value)
        Text(lastUsed.toString())
    }
}
