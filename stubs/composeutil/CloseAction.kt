// Stand-in for awaitClose's block type under a renamed name.
package composeutil

typealias CloseAction = () -> Unit
