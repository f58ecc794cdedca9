/*
 * Calls the handler with the stored locator and null as its second argument.
 */
package app.reader.ui

import app.reader.Locator

private class ItemCollectJob(
    private val item: Locator,
    private val handler: suspend (Locator, Any?) -> Unit,
) {
    suspend fun run() {
        handler(item, null)
    }
}
