package app.ui.screens

/** A callback given the index of the entry to act on. */
typealias IndexCallback = (Int) -> Any?
