package app.search

import A4.X0_2
import A4.Y0_2
import A4.Z0_2
import A4.a1_2

import com.dorbelia.core.models.HistoryBookQueryResult

import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.tasks.await
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.paging2.HistoryPagingSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.suspendCoroutine

import app.firebase.FirebaseProjects
import app.auth.AuthService
import app.auth.FirestorePaths
import services.FirestoreService

/**
 * Firestore-backed pager for a user's history books, ordered by `added`.
 */
class HistoryBookPager(
    private val authService: AuthService,
    private val firestoreService: FirestoreService,
    val firestoreRefs: FirestorePaths,
    private val projects: FirebaseProjects,
) {
    private val tag = HistoryBookPager::class.java.simpleName
    /** The auth service and the Firestore paths under the names the profile's history removal reads (HistorySourceCoroutine). */
    val auth get() = authService
    val store get() = firestoreRefs
    /**
     * Resumes exactly once: with the handler's result on success or the Firestore exception on
     * failure.
     */
    suspend fun fetchPage(
        uid: String,
        limit: Long,
        cursor: T9.g_2?,
        mode: a1_2,
    ): HistoryBookQueryResult = suspendCoroutine { cont ->
        val ref = firestoreRefs.historyCollection(uid)
        val query: T9.y_2 = ref.g("added")
        // Y0_2 and X0_2 need a cursor; without one they fall back to the plain query ordered by
        // added.
        val pageQuery: T9.y_2? = when (mode) {
            is Y0_2 -> if (cursor != null) {
                // Same query, ending before the cursor document
                val bound = query.c("endBefore", cursor)
                val core = query.a
                T9.y_2(V9.s_2(core.e, core.f, core.d, core.a, core.g, core.h, core.i, bound), query.b)
            } else {
                null
            }
            is X0_2 -> if (cursor != null) query.i(cursor) else null
            is Z0_2 -> query
        }

        // A refresh loads three pages at once
        val limited = (pageQuery ?: query).e(if (mode is Z0_2) 3 * limit else limit)
        val handler = HistoryBookResultHandler(cont)
        limited.d()
            .addOnSuccessListener { handler(it) }
            .addOnFailureListener { cont.resumeWithException(it) }
    }

    /** Deletes the signed-in user's history entry [id]; nothing happens while signed out. */
    suspend fun removeHistoryBook(id: String) {
        val uid = authService.currentUser()?.uid ?: return
        firestoreRefs.historyCollection(uid).o(id).delete().await()
    }

    /** The signed-in user's history books, 20 a page from the latest added, kept in [scope] for later collectors. */
    fun pagedHistory(scope: CoroutineScope): Flow<PagingData<Any>> =
        Pager(PagingConfig(pageSize = 20, enablePlaceholders = false)) {
            HistoryPagingSource(authService.currentUser()?.uid.orEmpty(), this)
        }.flow.cachedIn(scope)

    /** The signed-in user's my-list (favourite) books, kept with the same services as the history. */
    fun myListRepository() = MyListRepository(authService, firestoreService, firestoreRefs)

    /**
     * The signed-in user's latest history books (up to 150) whose title or an author holds [query],
     * ignoring case; none while signed out. The cover and download helpers are the screen's, for the hits it shows.
     */
    @Suppress("UNUSED_PARAMETER")
    fun search(
        query: String,
        coverUtil: app.barcode.CoverUrlBuilder,
        downloads: app.dorbelia.prefs.EbookDownloadManager,
    ): io.reactivex.rxjava3.core.Single<List<com.dorbelia.core.models.HistoryBook>> = kotlinx.coroutines.rx3.rxSingle {
        val uid = authService.currentUser()?.uid ?: return@rxSingle emptyList()
        val page = fetchPage(uid, 50, null, androidx.paging.PagingSource.LoadParams.Refresh<Any>(null, 50, false))
        page.books.filter { book ->
            book.title.contains(query, ignoreCase = true) || book.author.any { it.contains(query, ignoreCase = true) }
        }
    }
}
