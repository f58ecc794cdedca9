/*
 * Runs the given suspend block in the caller's coroutine and returns its result.
 */
package app.ui.screens

private suspend fun suspendBlockLambda(any: suspend () -> Any?) = any()
