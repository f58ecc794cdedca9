package common

/** The app's logger under this package's name. */
typealias Logger = app.dorbelia.prefs.AppLogger
