package app.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The spacing scale of the reader and library screens. The insets of the page stack are plain dp
 * floats, as the layout calls there take them.
 */
object AppDimens {
    object spacing {
        val tiny: Dp = 2.dp
        val xSmall: Dp = 4.dp
        val small: Dp = 8.dp
        val regular: Dp = 12.dp
        val medium: Dp = 16.dp
        val large: Dp = 24.dp
        val extraLarge: Dp = 32.dp
        val horizontal: Dp = 24.dp
        val top: Dp = 16.dp
        val iconInset: Dp = 8.dp
        val itemGap: Dp = 8.dp

        @JvmField val badgeInset: Float = 4f
        @JvmField val baseInset: Float = 8f
        @JvmField val pageInset: Float = 4f
    }
}
