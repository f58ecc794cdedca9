package app.reader

/** The reading session's listen-and-read audio player, as the reader screen names it. */
typealias ReaderSession = AudioBookPlayer
