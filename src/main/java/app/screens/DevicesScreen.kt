package app.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorbelia.core.models.DevicesData
import com.dorbelia.library.R
import kotlinx.coroutines.launch

/**
 * The devices destination: [accountName]'s devices ([devices], null while loading) against
 * [deviceLimit]; this device ([deviceName]) can't be picked. The picked devices are removed with
 * [removeDevices] while [canRemoveDevices]; close goes to [onClose].
 */
@Composable
fun DevicesScreen(
    deviceName: String?,
    accountName: String?,
    devices: DevicesData?,
    deviceLimit: Int,
    canRemoveDevices: Boolean,
    removeDevices: suspend (List<String>) -> Boolean,
    onClose: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val picked = remember { mutableStateOf(emptySet<String>()) }
    Column {
        TextButton(onClick = onClose) { Text(stringResource(R.string.close)) }
        accountName?.let { Text(it) }
        Text(stringResource(R.string.devices_limit_description, (devices?.devices?.size ?: 0).toString(), deviceLimit.toString()))
        devices?.devices?.forEach { device ->
            val enabled = canRemoveDevices && device.name != deviceName
            val pick = { checked: Boolean -> picked.value = if (checked) picked.value + device.id else picked.value - device.id }
            // The row (its name too) picks the device, as a checkbox row does.
            Row(Modifier.clickable(enabled) { pick(device.id !in picked.value) }) {
                Checkbox(checked = device.id in picked.value, onCheckedChange = pick, enabled = enabled)
                Text(device.name)
            }
        }
        TextButton(
            onClick = {
                val ids = picked.value.toList()
                scope.launch { if (removeDevices(ids)) picked.value = emptySet() }
            },
            enabled = canRemoveDevices && picked.value.isNotEmpty(),
        ) { Text(stringResource(R.string.general_delete)) }
    }
}
