package app.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * The app's button: [text] with the icon [trailingIconRes] after it, filled with [color] or a plain
 * text button when not [filled]. While [loading] it takes no clicks.
 */
@Composable
fun AppButton(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.primary,
    loading: Boolean = false,
    trailingIconRes: Int? = null,
    onClick: () -> Unit,
    enabled: Boolean = true,
    filled: Boolean = true
) {
    val content: @Composable RowScope.() -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text, color = if (filled) Color.White else color)
            trailingIconRes?.let {
                Icon(painterResource(it), null, Modifier.padding(start = 8.dp).size(20.dp))
            }
        }
    }
    if (filled) {
        Button(onClick = onClick, modifier = modifier, enabled = enabled && !loading, content = content)
    } else {
        TextButton(onClick = onClick, modifier = modifier, enabled = enabled && !loading, content = content)
    }
}
