package app.process

/** A suspend block without arguments under the renamed name app.main.ProcessSequence's process step casts its receiver to (kotlin's SuspendFunction0). */
typealias Processor = suspend () -> Any?
