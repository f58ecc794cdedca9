package app.state

/** A state value that a [LatestStateHolder] keeps as its latest. */
interface HeldState
