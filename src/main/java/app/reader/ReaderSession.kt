package app.reader

/** The reading session of one ebook loan: its view model, as the reader screen names it. */
typealias ReaderSession = ReaderViewModel
