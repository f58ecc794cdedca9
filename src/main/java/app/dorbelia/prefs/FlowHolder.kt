package app.dorbelia.prefs

/** The paged results flow that the search screen shows, held in screen state; null before any search. */
class FlowHolder(val flow: Any?)
