package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The accent of the current stats period. */
val accentColor = Color(0xFF1E88E5L)

/** The background of a stats card outside the current period. */
val cardBackgroundColor = Color(0xFFF5F5F5L)

/** The app's text font. */
val appFontFamily: FontFamily = FontFamily.Default

/** Row spacing of the stats screens. */
class ScreenSpacing(val horizontalSpacing: Dp, val verticalSpacing: Dp)

val dimensions = ScreenSpacing(horizontalSpacing = 16.dp, verticalSpacing = 8.dp)

/** The spacing scale of the reservation and list screens. */
class SpacingScale(val small: Dp, val medium: Dp, val large: Dp, val extraLarge: Dp)

val dimens = SpacingScale(small = 8.dp, medium = 16.dp, large = 24.dp, extraLarge = 32.dp)
