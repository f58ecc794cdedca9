package util

/** The app's logger under the name some screens and repositories use. */
typealias Logger = app.dorbelia.prefs.AppLogger
