package app.ui.composable.controls

import androidx.compose.runtime.Composable
import androidx.compose.runtime.emitNode

/**
 * A switch showing [checked]; toggling it calls [onClick]. [label] names it for screen readers.
 */
@Composable
fun SwitchIndicator(onClick: () -> Unit, label: String, checked: Boolean) {
    emitNode(
        "switch",
        null,
        "checked" to checked,
        "contentDescription" to label,
        "onCheckedChange" to { _: Boolean -> onClick() },
    )
}
