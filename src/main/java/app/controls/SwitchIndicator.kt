package app.controls

import androidx.compose.material.Switch
import androidx.compose.runtime.Composable

/** A switch showing [checked]; a toggle reports the new value through [onCheckedChange]. */
@Composable
fun SwitchIndicator(onCheckedChange: (Boolean) -> Unit, checked: Boolean) {
    Switch(checked = checked, onCheckedChange = onCheckedChange)
}
