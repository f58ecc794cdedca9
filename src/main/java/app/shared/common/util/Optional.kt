package app.shared.common.util

/** The app's Optional under this package's name. */
typealias Optional<T> = app.dorbelia.prefs.Optional<T>
