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
}
