package util

/** A value handed once from a view model or relay to a screen (null when there is none). */
class Event(val content: Any?)
