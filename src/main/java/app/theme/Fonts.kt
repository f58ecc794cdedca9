package app.theme

/** The app's fonts under the name ComposeSlotLambda uses: theme.Fonts. */
typealias Fonts = theme.Fonts
