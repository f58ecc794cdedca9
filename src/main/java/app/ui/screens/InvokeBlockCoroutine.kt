/*
 * Holds a suspending block and runs it on invoke, returning its result.
 */
package app.ui.screens

class InvokeBlockCoroutine(private val block: suspend () -> Any?) {
    suspend fun invoke(): Any? {
        return block()
    }
}
