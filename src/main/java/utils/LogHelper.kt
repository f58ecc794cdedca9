package utils

/** The app's logger under the name the library search logs its failures by. */
typealias LogHelper = app.dorbelia.prefs.AppLogger
