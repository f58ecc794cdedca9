package com.dorbelia.core.optional

/** The app's Optional under this package's name. */
typealias Optional<T> = app.dorbelia.prefs.Optional<T>
