package app.shared.core.util

/** The app's Optional under the shared-core name the older services import. */
typealias Optional<T> = app.dorbelia.prefs.Optional<T>
