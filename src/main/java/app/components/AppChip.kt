package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.shared.ChipSize
import app.shared.ChipStyle

/** A rounded chip with [text], filled with [color] or outlined in it; a click calls [onClick]. */
@Composable
fun AppChip(
    text: String,
    modifier: Modifier = Modifier,
    style: ChipStyle = ChipStyle.Filled,
    color: Color = MaterialTheme.colors.primary,
    size: ChipSize = ChipSize.Medium,
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(50)
    val filled = style == ChipStyle.Filled
    Box(
        modifier
            .background(if (filled) color else Color.White, shape)
            .border(1.dp, color, shape)
            .clickable(onClick = onClick)
    ) {
        Text(
            text,
            Modifier.padding(horizontal = size.horizontalPadding, vertical = size.verticalPadding),
            color = if (filled) Color.White else color
        )
    }
}
