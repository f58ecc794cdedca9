package app.reader

/** What the reader screen's controls act on: the reading session's view model. */
typealias ReaderActions = ReaderViewModel
