package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The tint of icons on the default background. */
val ContentColor = Color(0xFF212121L)

/** The app's text font. */
val appFontFamily: FontFamily = FontFamily.Default

/** The medium step of the spacing scale. */
class SpacingStep(val medium: Dp)

val dimensions = SpacingStep(medium = 16.dp)

/** The line under the first organization chip (app.obderex.GroupListItemLambda): the app's divider colour. */
val DividerColor = AppColors.divider
