package app.ui.settings

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.emitNode
import androidx.compose.ui.Modifier

/** A settings section: its [title] above its [content]; [enabled] false marks it as read only. */
@Composable
fun SettingsSectionGroup(modifier: Modifier, enabled: Boolean, title: String, content: @Composable () -> Unit) {
    emitNode("column", modifier, "enabled" to enabled) {
        Text(title)
        content()
    }
}
