package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The sign-up screens' spacing: the margin around a block and the gap between fields. */
object appDimens {
    val marginSize: Dp = 24.dp
    val spacerSize: Dp = 16.dp
}
