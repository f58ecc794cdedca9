package reader

/** The reader's listen controller, under the name the reader toolbar uses. */
typealias ReaderController = app.reader.TtsPlayer
