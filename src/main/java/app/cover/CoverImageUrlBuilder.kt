package app.cover

/** The cover URL builder under this package's name (the reader view model takes it). */
typealias CoverImageUrlBuilder = app.barcode.CoverUrlBuilder
