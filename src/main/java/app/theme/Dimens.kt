package app.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Spacing of the sign-up, stats and audiobook screens. */
object Dimens {
    @JvmField val spacingMedium: Float = 16f

    /** Gaps of the stats forms, in dp as plain floats. */
    object current {
        @JvmField val fieldSpacing: Float = 8f
        @JvmField val sectionSpacing: Float = 16f
    }

    object spacing {
        val small: Dp = 8.dp
        val small2: Dp = 12.dp
        val medium: Dp = 16.dp
        val large: Dp = 24.dp
    }
}
