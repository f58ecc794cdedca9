package bookmark

import androidx.compose.runtime.Composable
import androidx.compose.runtime.emitNode
import androidx.compose.ui.Modifier
import com.dorbelia.core.models.BookmarkColor

/** A bookmark colour to pick: a circle of [color] (its name as description) in [modifier], marked while [selected]. */
@Composable
fun BookmarkColorCircle(color: BookmarkColor, modifier: Modifier, selected: Boolean) {
    emitNode("box", modifier, "contentDescription" to color.name, "color" to color.hexCode, "selected" to selected)
}
