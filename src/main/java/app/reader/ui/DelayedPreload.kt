/*
 * Waits 100 ms, then jumps the list straight to its second item (index 1) with no pixel offset,
 * without animating.
 */
package app.reader.ui

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.delay

class DelayedPreload(private val readerState: LazyListState) {
    suspend fun run() {
        delay(100)
        readerState.scrollToItem(1, 0)
    }
}
