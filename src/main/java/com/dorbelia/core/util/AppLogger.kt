package com.dorbelia.core.util

/** The app's logger under this package's name. */
typealias AppLogger = app.dorbelia.prefs.AppLogger
