package app.auth2

/** The sign-up screens' colours: the app's component colour tokens (error, highlight, ...). */
typealias ColorTokens = app.ui.theme.ColorTokens
