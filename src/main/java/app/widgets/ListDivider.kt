package app.widgets

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable

/** The thin line between two rows of a list. */
@Composable
fun ListDivider() {
    Divider()
}
