/*
 * Maps a uid to a stream of that user's library cards. It reads the library_cards collection under
 * the user's document and converts the entries with PairListMapper, given LibraryCardFromMapRef.
 */
package app.repository

import firestore.CollectionCallback
import app.core.PairListMapper
import firestore.SnapshotSource
import com.google.firebase.firestore.QuerySnapshot

class LibraryCardsSource(
    val repository: LibraryCardsRepository
) : Kb.f_2<Any?, Any?> {
    override fun apply_2(value: Any?): Any? {
        // The input must be a non-null String uid, or the cast fails.
        val uid = value as String
        val collection = repository.firestoreRefs.userDocument(uid).b("library_cards")
        val fromMap = LibraryCardFromMapRef()
        return Rb.k_2<QuerySnapshot>(SnapshotSource(collection, 17), 0).j(CollectionCallback(collection, 21)).n(PairListMapper(fromMap))
    }
}
