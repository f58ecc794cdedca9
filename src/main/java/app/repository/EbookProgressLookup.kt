/*
 * Maps a user id to a stream of e-book progress for one book id. It reads the same book-progress
 * document path as the audiobook lookup, but parses each snapshot with EbookProgress.fromMap.
 */
package app.repository

import com.dorbelia.core.models.EbookProgress
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import app.dorbelia.prefs.Optional
import rxfirestore.mapFlowWithTransform

internal class EbookProgressLookup(
    private val repository: BookProgressRepository,
    private val id: String
) : Function<String, Observable<Optional<EbookProgress>>> {
    override fun apply(uid: String): Observable<Optional<EbookProgress>> {
        return mapFlowWithTransform(
            repository.firestoreRefs.bookProgressDocument(uid, id),
            EbookProgress.Companion::fromMap
        )
    }
}
