/*
 * Passes an audiobook stat entry and a playing flag to StatToggleCoroutine on the IO dispatcher,
 * skipping entries whose duration is zero or negative.
 */
package app.reader

import com.dorbelia.core.models.AudiobookStatEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RecordAudiobookStat(
    private val entry: AudiobookStatEntry,
    private val viewModel: AudioBookPlayer,
    private val positionMillis: Long,
) {
    suspend operator fun invoke(playing: Boolean) {
        if (entry.durationSeconds <= 0) {
            // Avoid saving when duration is unknown.
            return
        }
        withContext(Dispatchers.IO) {
            StatToggleCoroutine(viewModel, entry, playing).invoke()
        }
    }
}
