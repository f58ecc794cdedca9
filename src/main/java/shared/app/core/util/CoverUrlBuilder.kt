package shared.app.core.util

/** The cover URL builder under this package's name. */
typealias CoverUrlBuilder = app.barcode.CoverUrlBuilder
