package design

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The settings screens' spacing steps. */
object Spacing {
    val medium: Dp = 16.dp
}
