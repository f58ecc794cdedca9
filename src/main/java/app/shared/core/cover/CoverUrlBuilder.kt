package app.shared.core.cover

/** The cover URL builder under this package's name. */
typealias CoverUrlBuilder = app.barcode.CoverUrlBuilder
