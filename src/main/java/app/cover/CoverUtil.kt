package app.cover

/** The cover URL builder under the name the search view model takes it by. */
typealias CoverUtil = app.barcode.CoverUrlBuilder
