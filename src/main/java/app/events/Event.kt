package app.events

/** A value handed once to a screen, under this package's name. */
typealias Event = util.Event
