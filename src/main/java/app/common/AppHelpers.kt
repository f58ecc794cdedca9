package app.common

/** The app's UI helpers under this package's name. */
typealias AppHelpers = app.ui.util.AppHelpers
