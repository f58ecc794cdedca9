package app.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Spacing of the home and avatar screens. */
object Dimensions {
    val barSpacing: Dp = 8.dp
    val itemSpacing: Dp = 8.dp

    object instance {
        val contentPadding: Dp = 16.dp
    }

    /** Steps in dp as plain floats, for the layout calls that take floats. */
    object values {
        @JvmField val small: Float = 8f
        @JvmField val medium: Float = 16f
        @JvmField val large: Float = 24f
    }
}
