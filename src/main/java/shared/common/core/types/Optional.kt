package shared.common.core.types

/** The app's Optional under this package's name. */
typealias Optional<T> = app.dorbelia.prefs.Optional<T>
