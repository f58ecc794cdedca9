/*
 * Turns a uid into the query on that user's "library_cards" collection for this fetcher's
 * libraryId, passed with "library_id", converting each document's data and id through
 * CachedLibraryCard.fromMap.
 */
package app.repository

import app.ui.compose.mapObserved

/** LibraryCards fetcher for a specific libraryId. */
class LibraryCardsFetcher(
    private val repository: LibraryCardsRepository,
    private val libraryId: String,
) : Kb.f_2<String, Hb.e_2<List<CachedLibraryCard>>> {
    override fun apply_2(uid: String): Hb.e_2<List<CachedLibraryCard>> =
        repository.firestoreRefs.userDocument(uid)
            .collection("library_cards")
            .l(libraryId, "library_id")
            .mapObserved { data, id -> CachedLibraryCard.fromMap(data, id) }
}
