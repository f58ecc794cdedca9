package app.image

/** The colour tokens under this package's name (the sign-up pager's step dots read them here). */
typealias ColorTokens = app.ui.theme.ColorTokens
