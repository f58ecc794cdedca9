package app.stats

import androidx.compose.ui.graphics.Color
import app.ui.theme.AppColors

/** The colours of the statistics screens: their page background and the dividers between rows. */
object StatsColors {
    val palette = Palette(background = AppColors.compositeBackground, divider = AppColors.dividerColor)

    class Palette(val background: Color, val divider: Color)
}
