package app.ui.screens

/**
 * Calls block with transmitter as its receiver and returns its result unchanged.
 */
class ScopedInvokeCoroutine<T>(private val block: suspend T.() -> Any?, private val transmitter: T) {
    suspend fun invoke(): Any? {
        return block(transmitter)
    }
}
