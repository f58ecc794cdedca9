package reader

/** ColibrioFragment's view model: the graph builds app.reader.ReaderViewModel for it. */
typealias ReaderViewModel = app.reader.ReaderViewModel
