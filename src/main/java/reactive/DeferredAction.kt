package reactive

/** A Single that starts its source (a backend call) only when subscribed: the one in sources. */
typealias DeferredAction = sources.LazySourceRef
