package reader.navigation

/** The reading system's view under the name the zoom coroutines give it (they call its zoomTo* members). */
typealias ReaderViewModel = com.colibrio.readingsystem.base.ReaderView
