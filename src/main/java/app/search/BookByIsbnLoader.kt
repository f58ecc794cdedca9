/*
 * Builds the reference for one ISBN from the repository's shared root and maps its document stream
 * into Book values.
 */
package app.search

import firestore.documentStream
import app.firebase.FirebaseProject

// Streams the book stored under material/isbns/<isbn>
class BookByIsbnLoader(
    private val owner: BookRepository,
    private val isbn: String,
) : Kb.f_2<FirebaseProject, Any?> {

    override fun apply_2(state: FirebaseProject): Any? {
        val ref = owner.firestoreRefs.sharedRoot().o("material").b("isbns").o(isbn)
        // BookSnapshotMapper is given the same ref, so its missing-data error and log message both
        // include ref.e().
        return documentStream(ref, BookMapReference()).b(BookSnapshotMapper(ref))
    }
}
