/*
 * Loads loans from Firestore by running a stored Query and keeping the continuation query it
 * returns in lastDocument. The first load uses a refresh query for the signed-in user or the
 * constructor's startDocument, and later loads follow lastDocument. Page numbers only set nextKey
 * and itemsBefore, and the query itself never depends on them.
 */
package app.paging2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.payment.LoanRepository
import app.dorbelia.prefs.CrashlyticsBridge
import app.ui.compose.mapFlowWithTransformSafe
import app.util.await
import com.dorbelia.core.models.Loan
import com.google.firebase.firestore.Query

class LoanPagingSource(
    private val startDocument: Query,
    private val loanRepository: LoanRepository
) : PagingSource<Int, Loan>() {

    private val tag = LoanPagingSource::class.java.simpleName
    private var lastDocument: Query? = null

    /**
     * Takes the anchor page's prevKey plus one, else its nextKey minus one. Since prevKey is
     * always null, a page with nextKey 4 yields 3. load ignores this key on refresh anyway.
     */
    override fun getRefreshKey(state: PagingState<Int, Loan>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        } ?: 1  // Default to page 1 if nothing found
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Loan> {
        // A refresh always restarts from the first query, so it is page 1 whatever its key.
        val page = if (params is LoadParams.Refresh) 1 else params.key ?: 1

        val loadSize = params.loadSize
        // A refresh queries the signed-in user's loans with a triple-sized first page
        val refreshQuery = if (params is LoadParams.Refresh) {
            // For example, a loadSize of 20 gives a limit of 60.
            val limit = (loadSize * 3).toLong()
            val repository = loanRepository as app.repository.LoanRepository
            val authService = repository.authService
            // Without a value in userSubject no user query is built, so startDocument is used when
            // no continuation is held.
            if (authService.userSubject.value?.value != null) {
                val user = authService.currentUser()
                repository.activeLoansQuery(user!!.uid, showHidden = true).limit(limit)
            } else {
                null
            }
        } else {
            null
        }

        // A held continuation wins over both queries. A fresh one is chosen only when lastDocument
        // is null, either on the first load or after the final page cleared it.
        if (lastDocument == null) {
            lastDocument = refreshQuery ?: startDocument
        }

        try {
            val documentsVal = lastDocument!!.mapFlowWithTransformSafe(Loan.Companion::fromMap).await()
            val documents = documentsVal.first
            val lastSnapshot = documentsVal.second
            // Paging ends when the query yields no continuation.
            val nextKey = if (lastSnapshot != null) page + 1 else null
            // Loads only continue forward from lastDocument, so no page offers a prevKey.
            val prevKey: Int? = null
            lastDocument = lastSnapshot // Update for next load
            // itemsBefore assumes every earlier page held loadSize items, so page 3 with loadSize
            // 20 reports 40.
            return LoadResult.Page(
                data = documents,
                prevKey = prevKey,
                nextKey = nextKey,
                itemsBefore = (page - 1) * loadSize,
            )
        } catch (e: Throwable) {
            // lastDocument is left unchanged here, so a retry reruns the same query.
            CrashlyticsBridge.logInfo(tag, "err ${e.message ?: ""}")
            return LoadResult.Error(e)
        }
    }
}
