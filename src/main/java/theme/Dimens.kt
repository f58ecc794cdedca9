package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Spacing of the profile, reader and filter screens. */
object Dimens {
    val headerPadding: Dp = 16.dp
    val itemSpacing: Dp = 8.dp
    val spacingSmall: Dp = 8.dp

    /** Steps in dp as plain floats, for the layout calls that take floats. */
    object Default {
        @JvmField val spacingMedium: Float = 16f
        @JvmField val spacingLarge: Float = 24f
    }

    object standard {
        val padding: Dp = 16.dp
    }

    /** The filter section's top gap and the sheet's bottom gap, in dp as plain floats. */
    object spacing {
        @JvmField val sectionTop: Float = 16f
        @JvmField val sheetBottom: Float = 24f
    }
}
