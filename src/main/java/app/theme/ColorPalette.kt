package app.theme

/** The theme values the terms section reads: its spacing is the app's spacing scale (small, medium, large...). */
object ColorPalette {
    val spacing = app.ui.theme.AppSpacing
}
