package app.shared

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A chip filled with its colour, or outlined in it. */
enum class ChipStyle {
    Filled,
    Outlined
}

/** A chip's inner padding. */
enum class ChipSize(val horizontalPadding: Dp, val verticalPadding: Dp) {
    Medium(16.dp, 6.dp)
}
