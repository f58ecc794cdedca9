package dimens

import androidx.compose.ui.unit.dp

/** The spacing scale of the library shelves, in dp. */
object spacing {
    val small = 8.dp
    val medium = 16.dp
    val large = 24.dp
}
