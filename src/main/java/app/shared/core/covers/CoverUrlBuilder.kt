package app.shared.core.covers

/** The cover URL builder under this package's name. */
typealias CoverUrlBuilder = app.barcode.CoverUrlBuilder
