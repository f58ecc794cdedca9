package app.reader

/** The reader screen's tab, under the name the view state uses. */
typealias ReaderTab = app.reader.ui.ReaderTab
