package app.shared.core.util

/** The app's logger under the shared-core name the older services import. */
typealias AppLogger = app.dorbelia.prefs.AppLogger
