package utils

/** A value handed once from a view model to a screen, under the name the login references use. */
typealias Event = util.Event
