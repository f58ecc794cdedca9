package app.ui.support

import androidx.compose.ui.unit.dp

/** Spacing of the profile, library and settings screens, in dp. */
object Dimens {
    val spacing = 16.dp
    val titleSpacing = 8.dp
    val bottomSpacing = 24.dp

    /** A screen's side and top margins. */
    object Spacing {
        val horizontal = 20.dp
        val vertical = 20.dp
    }
}
