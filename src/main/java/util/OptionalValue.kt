package util

/** The app's Optional under this package's name. */
typealias OptionalValue<T> = app.dorbelia.prefs.Optional<T>
