package app.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Spacing of the filter sheet. */
object Dimensions {
    val bottomSpacing: Dp = 24.dp

    /** The gap between filter rows, in dp as a plain float. */
    object DEFAULT {
        @JvmField val spacing: Float = 8f
    }
}
