package audio

/** The audiobook player that a bookmark row seeks. */
typealias BookmarkController = app.reader.AudioBookPlayer
