package app.reader

/**
 * The ways a book can be taken in within the reader (the view model's contentTypes): the reader
 * modes, to which the publication's speech and media overlays and the related audiobook are added.
 */
typealias ContentType = ReaderMode
