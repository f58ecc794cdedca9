package app.search

import Rb.b0_2
import app.firebase.FirebaseProjects
import app.auth.FirestorePaths
import app.firestore.observeDocument
import app.firestore.observeList
import com.dorbelia.core.models.Book
import com.dorbelia.core.models.HistoryBook
import com.dorbelia.core.models.Loan
import com.google.firebase.auth.FirebaseAuth
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx3.asFlow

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

    /** The uid of each user signed in to the selected project's Firebase Auth, or an empty string when signed out. */
    private val signedInUid: Observable<String> = Observable.create<String> { emitter ->
        val auth = FirebaseAuth.getInstance(projects.app)
        val listener = FirebaseAuth.AuthStateListener { emitter.onNext(it.currentUser?.uid ?: "") }
        auth.addAuthStateListener(listener)
        emitter.setCancellable { auth.removeAuthStateListener(listener) }
    }.distinctUntilChanged()

    /** The signed-in user's active e-book and audiobook loans, on every change (the Home tab's books). */
    val loanedBooks: Observable<List<Loan>> = signedInUid.switchMap { uid ->
        if (uid.isEmpty()) Observable.just(emptyList<Loan>()) else
        firestoreRefs.appDataDocument().collection("loans").whereEqualTo("uid", uid)
            .whereEqualTo("active", true).observeList { data, id -> Loan.fromMap(data, id) }
    }

    /** The catalogue entry of the material (materials/{materialId}) on every change, while it exists. */
    fun observeMaterial(materialId: String): Flow<Book> =
        firestoreRefs.appDataDocument().b("materials").o(materialId)
            .observeDocument { Book.fromMap(it, materialId) }
            .filter { it.value != null }.map { it.value!! }.asFlow()

    /** The material's details (its table of contents, field "tableOfContents" of materials/{materialId}) on every change. */
    fun observeBookDetails(materialId: String): Flow<BookDetails> =
        firestoreRefs.appDataDocument().b("materials").o(materialId)
            .observeDocument { BookDetails((it["tableOfContents"] as? List<*>).orEmpty()) }
            .filter { it.value != null }.map { it.value!! }.asFlow()

    /** The signed-in user's reading history, on every change. */
    val historyBooks: Observable<List<HistoryBook>> = signedInUid.switchMap { uid ->
        if (uid.isEmpty()) Observable.just(emptyList<HistoryBook>()) else
        firestoreRefs.historyCollection(uid).observeList { data, id -> HistoryBook.fromMap(data, id) }
            .map { it.filterNotNull() }
    }
}
