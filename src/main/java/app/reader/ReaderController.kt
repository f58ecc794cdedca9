package app.reader

/** The reader's listen controller (text-to-speech and media overlay player), as the reader's panels name it. */
typealias ReaderController = TtsPlayer
