package app.ui.composables

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Steps of the spacing scale as Dp (the steps of app.ui.theme.Dimens.spacing), as the toasts and lists read them. */
object Dimens {
    val small: Dp = 8.dp
    val medium: Dp = 16.dp
    val large: Dp = 24.dp
    /** [medium] and [large] under the names the bookmark sheet reads them by. */
    val spacingMedium: Dp get() = medium
    val spacingLarge: Dp get() = large
}
