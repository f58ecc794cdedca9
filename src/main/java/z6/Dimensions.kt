package z6

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Spacing of the community overview rows. */
object Dimensions {
    val horizontalPadding: Dp = 16.dp
}
