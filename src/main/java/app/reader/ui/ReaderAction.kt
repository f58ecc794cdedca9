package app.reader.ui

/** The listen toolbar's back and play/pause actions under the name the toolbar builds them by. */
typealias ReaderAction = MediaPlayerControlAction
