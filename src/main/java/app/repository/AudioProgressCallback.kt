/*
 * Resumes a suspended coroutine with the audiobook progress read from a Firestore document
 * snapshot, turning a snapshot callback into a suspending result.
 */
package app.repository

import com.dorbelia.core.models.AudioBookProgress
import com.google.firebase.firestore.DocumentSnapshot
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import app.dorbelia.prefs.Optional

class AudioProgressCallback(
    private val continuation: Continuation<Optional<AudioBookProgress>>
) : Function1<DocumentSnapshot, Unit> {
    override fun invoke(doc: DocumentSnapshot) {
        // A missing document and an existing one with null data both resume with an empty
        // Optional, not an error; each instance must be invoked once, as a continuation resumes
        // only once.
        val optional = if (doc.exists()) {
            val map = doc.data
            if (map != null) {
                val audioBookProgress = AudioBookProgress.fromMap(map, doc.id)
                Optional(audioBookProgress)
            } else {
                Optional(null)
            }
        } else {
            Optional(null)
        }
        continuation.resume(optional)
    }
}
