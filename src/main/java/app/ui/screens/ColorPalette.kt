package app.ui.screens

import app.ui.theme.AppSpacing

/** The paddings of the reader's overlay rows, on the app's spacing scale. */
object ColorPalette {
    val padding = AppSpacing
}
