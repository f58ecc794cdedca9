// Stand-in for Compose foundation's Modifier.border under the renamed name app.modifier.borderLine (the width in dp as an Int).
package app.modifier

import androidx.compose.foundation.border
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

fun androidx.compose.ui.Modifier.borderLine(width: Int, color: Color, shape: Shape): Q0.p_2 = border(width.dp, color, shape)

fun androidx.compose.ui.Modifier.borderLine(width: Int, color: Long, shape: Shape): Q0.p_2 = border(width.dp, color, shape)
