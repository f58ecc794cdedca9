/*
 * Replaces the owner's playback flow value in a compare-and-set loop that retries until no other
 * writer intervenes. It then loads reading progress for the loaned material and passes it to
 * prepareStream.
 */
package app.reader

import android.util.Log

class BookmarkSyncCoroutine(val owner: AudioBookPlayer) {
    suspend fun run() {
        do {
            val old = owner.playbackFlow.value
            val updated = (owner.audioCache())
            val success = owner.playbackFlow.compareAndSet(old, updated.historyConsent)
        } while (!success)

        try {
            val optional = owner.bookProgressRepository.getListenAndReadProgress(owner.loan.materialId)
            owner.prepareStream(optional)
        } catch (err: Throwable) {
            Log.e(owner.logTag, "getListenAndReadBookmark err: $err")
            // A failed progress load still prepares the stream, with null progress.
            owner.prepareStream(null)
        }
    }
}
