package app.ui.sections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * A titled section: its header has the "all" action [onAction] and a toggle that collapses the
 * section ([onCollapsedChange] gets the new state). The content shows while expanded and not
 * [empty]; the header's buttons do nothing while not [enabled].
 */
@Composable
fun SectionWithActions(
    title: String,
    empty: Boolean,
    collapsed: Boolean,
    onCollapsedChange: (Boolean) -> Unit,
    enabled: Boolean,
    onAction: () -> Unit,
    content: @Composable () -> Unit,
) {
    Column {
        Row {
            Text(title)
            TextButton(onClick = onAction, enabled = enabled) { Text("All") }
            TextButton(onClick = { onCollapsedChange(!collapsed) }, enabled = enabled) {
                Text(if (collapsed) "Show" else "Hide")
            }
        }
        if (!collapsed && !empty) content()
    }
}

/**
 * The profile header's second line: the class name, or the display name for a user without one
 * (a supervisor always sees the display name).
 */
fun profileTitle(className: String?, displayName: String, isSupervisor: Boolean): String =
    if (isSupervisor || className.isNullOrEmpty()) displayName else className
