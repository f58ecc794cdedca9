/*
 * Writes the stat entry through the owner's audioRepository with completed set to the opposite of
 * the given flag; invoke only forwards to run.
 */
package app.reader

import com.dorbelia.core.models.AudiobookStatEntry

class StatToggleCoroutine(val owner: AudioBookPlayer, val statEntry: AudiobookStatEntry, val completed: Boolean) {
    /** The frame's body as RecordAudiobookStat starts it. */
    suspend operator fun invoke() = run()

    suspend fun run() {
        owner.audioRepository(statEntry.copy(completed = !completed))
    }
}
