package app.ui.composables

import app.ui.theme.AppColors

/** Colours (ARGB longs) of the composables' dividers, accents and selection marks, from the app palette. */
object ColorTokens {
    @JvmField val divider: Long = app.ui.theme.ColorTokens.divider
    @JvmField val accent: Long = AppColors.accent
    @JvmField val Accent: Long = AppColors.accent
    @JvmField val Selected: Long = AppColors.accent
    @JvmField val SelectedIcon: Long = X0.w_2.WHITE
}
