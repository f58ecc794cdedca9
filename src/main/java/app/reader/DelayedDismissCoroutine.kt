/*
 * Waits ten seconds, then sets the reader's block settings in the UI state to Optional(null).
 */
package app.reader

import app.dorbelia.prefs.Optional
import app.ui.compose.updateReaderSettings
import kotlinx.coroutines.delay

class DelayedDismissCoroutine(val host: ReaderViewModel) {
    suspend fun run() {
        delay(10_000L)
        host.uiState.updateReaderSettings(blockSettings = Optional(null))
    }
}
