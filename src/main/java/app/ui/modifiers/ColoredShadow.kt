package app.ui.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A shadow of [color] at [alpha] behind the element; the stand-in renderer draws no shadows, so it is the modifier itself. */
fun Modifier.coloredShadow(color: Color, alpha: Float, offsetY: Dp = 0.dp): Modifier = this
