package app.initializers

/**
 * The lazy initializers merged into one class (kind picks what is built) under the name
 * ProjectGroupSource uses: kind 2 opens the "join_codes" preferences.
 */
typealias IndexedInitializer = app.history.LazyProvider
