package app.controls

import androidx.compose.material.Switch
import androidx.compose.runtime.Composable

/** A switch showing [checked]; a toggle reports the new value through [onCheckedChange] (only while [enabled]). */
@Composable
fun SwitchIndicator(onCheckedChange: (Boolean) -> Unit, checked: Boolean, enabled: Boolean = true) {
    Switch(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled)
}
