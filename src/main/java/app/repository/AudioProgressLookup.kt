/*
 * Maps a user id to a live stream of that user's audiobook progress for one book id. It reads the
 * book-progress document at the repository's Firestore path and parses each snapshot with
 * AudioBookProgress.fromMap.
 */
package app.repository

import com.dorbelia.core.models.AudioBookProgress
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import app.dorbelia.prefs.Optional
import rxfirestore.mapFlowWithTransform

internal class AudioProgressLookup(
    private val repository: BookProgressRepository,
    private val id: String
) : Function<String, Observable<Optional<AudioBookProgress>>> {
    override fun apply(uid: String): Observable<Optional<AudioBookProgress>> {
        return mapFlowWithTransform(
            repository.firestoreRefs.bookProgressDocument(uid, id),
            AudioBookProgress.Companion::fromMap
        )
    }
}
