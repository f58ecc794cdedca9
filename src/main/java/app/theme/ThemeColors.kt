package app.theme

import androidx.compose.ui.graphics.Color

/** The app's colours as Compose colours, for the reader's drawing code. */
object ThemeColors {
    /** The thin line under a row: the theme's border colour. */
    @JvmField val border: Color = Color(AppColors.border)
}
