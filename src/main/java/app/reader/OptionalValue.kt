package app.reader

/** A value that may be absent, as the reader's state updates carry it. */
typealias OptionalValue<T> = app.dorbelia.prefs.Optional<T>
