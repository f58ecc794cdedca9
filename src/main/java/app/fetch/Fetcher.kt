package app.fetch

/** A suspend block without arguments under the renamed name app.main.ProcessSequence's fetch step takes (kotlin's SuspendFunction0). */
typealias Fetcher = suspend () -> Any?
