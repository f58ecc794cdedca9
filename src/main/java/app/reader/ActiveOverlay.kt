package app.reader

/** The reader screen's open tab under the name the text-selection menu sets it by (ReaderViewState.activeTab). */
typealias ActiveOverlay = app.reader.ui.ReaderTab
