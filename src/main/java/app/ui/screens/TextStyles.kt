package app.ui.screens

/** The app's font family and label styles, as the screens name them. */
typealias TextStyles = app.ui.theme.TextStyles
