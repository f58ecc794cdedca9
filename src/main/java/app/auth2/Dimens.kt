package app.auth2

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Spacing of the sign-up steps. */
object Dimens {
    /** Around a step's content. */
    val padding: Dp = 24.dp

    /** Between two lines of text. */
    val textSpacing: Dp = 8.dp

    /** Between the items of a column (field, button). */
    val itemSpacing: Dp = 16.dp
}
