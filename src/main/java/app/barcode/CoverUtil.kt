package app.barcode

/** The cover URL builder under the name the book page's view model takes it by (the graph builds a CoverUrlBuilder). */
typealias CoverUtil = CoverUrlBuilder
