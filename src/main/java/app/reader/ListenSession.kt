package app.reader

/** What the listen-and-read player plays (material, author, title, position), as the reader screen names it. */
typealias ListenSession = app.barcode.AudioPlayerState
