package designsystem

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The design system's spacing steps. */
object AppDimens {
    val spacing = Spacing()

    class Spacing(
        val xSmall: Dp = 4.dp,
        val small: Dp = 8.dp,
        val regular: Dp = 12.dp,
        val medium: Dp = 16.dp,
        val large: Dp = 24.dp,
    )
}
