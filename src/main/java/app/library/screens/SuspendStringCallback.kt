/*
 * Awaits a suspending string producer, then passes its result straight to a plain callback.
 */
package app.library.screens

suspend fun suspendStringCallback(
    producer: suspend () -> String,
    consumer: (String) -> Unit
) {
    consumer(producer())
}
