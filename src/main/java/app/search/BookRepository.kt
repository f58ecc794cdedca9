package app.search

import Rb.b0_2
import app.firebase.FirebaseProjects
import app.auth.FirestorePaths

/**
 * Loads a book by ISBN once the selected state is no longer the default one.
 */
class BookRepository(
    val firestoreRefs: FirestorePaths,
    val projects: FirebaseProjects,
) {
    fun loadBook(isbn: String): b0_2<*> {
        val u = projects.selectedProject.k(SearchSuggestionSteps.ERROR_FALLBACK)

        // One loader per call, so the ISBN stays fixed for the whole stream.
        val d = BookByIsbnLoader(this, isbn)
        val e = Qb.e_2(u, d, 0)
        return Rb.A_2(e, 3).r()
    }
}
