package app.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing of the settings panels and headers.
 */
object ColorPalette {
    val spacing: Dp = 16.dp

    /** The gaps around small elements and under small texts (the sign-up terms row). */
    val smallElementPadding: Dp = 8.dp
    val smallPadding: Dp = 4.dp

    /** The spacing scale (the devices summary's gaps). */
    val dimens = AppSpacing

    /** The header's vertical padding. */
    object Default {
        val padding: Dp = 8.dp

        /** The bookshelf list's gaps: under a section, between items, and above the footer's loading row. */
        val sectionGap: Dp = 24.dp
        val itemGap: Dp = 8.dp
        val footerPadding: Dp = 16.dp
    }

    /** The same spacing as a plain dp float, for the layout calls that take floats. */
    object instance {
        @JvmField val spacing: Float = 16f
    }
}
