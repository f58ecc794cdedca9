package z6

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Spacing of the stats rows. */
object Dimens {
    object Default {
        val contentPadding: Dp = 8.dp
        val itemSpacing: Dp = 8.dp
    }
}
