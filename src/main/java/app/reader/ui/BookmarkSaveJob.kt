/*
 * Saves a bookmark's name and colour, waits 500 ms, then signals completion, setting a saving flag
 * first.
 */
package app.reader.ui

import kotlinx.coroutines.delay
import com.dorbelia.core.models.BookmarkColor
import androidx.compose.runtime.MutableState

private class BookmarkSaveJob(
    private val onSave: (String, BookmarkColor) -> Unit,
    private val onDone: () -> Unit,
    private val savingState: MutableState<Boolean>,
    private val nameState: MutableState<String>,
    private val colorState: MutableState<BookmarkColor>,
) {
    suspend fun run() {
        // On success the flag stays true; it is reset only when a step throws.
        savingState.value = true
        try {
            onSave(nameState.value, colorState.value)
            delay(500L)
            onDone()
        } catch (e: Throwable) {
            e.message
            // Catching Throwable also covers cancellation during the delay; the exception is
            // rethrown after the reset.
            savingState.value = false
            throw e
        }
    }
}
