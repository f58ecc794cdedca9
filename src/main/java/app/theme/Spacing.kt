package app.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Spacing of the book lists and group screens. */
object Spacing {
    object default {
        val itemGap: Dp = 8.dp
    }

    /** In dp as plain floats, for the layout calls that take floats. */
    object defaults {
        @JvmField val topPadding: Float = 16f
        @JvmField val contentPadding: Float = 16f
        @JvmField val horizontalPadding: Float = 16f
        @JvmField val itemSpacing: Float = 8f
    }
}
