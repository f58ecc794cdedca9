package reader

/** The reader's view state under the name its function references cast to. */
typealias ReaderUiState = app.reader.ReaderViewState
