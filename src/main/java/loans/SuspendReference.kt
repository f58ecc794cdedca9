package loans

/** A bound reference to a suspend view model method; its Continuation comes as the last argument. */
typealias SuspendReference = bridges.MethodReference
