package app.reader.ui

/** A bound reference to a view model method, under the name the join code content uses. */
typealias FunctionRef = bridges.MethodReference
