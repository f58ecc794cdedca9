package theme

import androidx.compose.ui.graphics.Color

/** A card's fill: the app's background colour. */
val CardBackground: Color = Color(AppColors.background)

/** A card's outline: the divider grey. */
val CardBorder: Color = Color(AppColors.divider)
