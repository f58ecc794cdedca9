package app.paging2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.payment.LoanRepository
import app.dorbelia.prefs.CrashlyticsBridge
import app.ui.compose.mapFlowWithTransformSafe
import app.util.await
import com.dorbelia.core.models.Reservation
import com.google.firebase.firestore.Query

class ReservationPagingSource(
    private val loanRepository: LoanRepository
) : PagingSource<Int, Reservation>() {

    private val tag = ReservationPagingSource::class.java.simpleName

    private var lastDocument: Query? = null

    /**
     * Loads follow a stored continuation query, so a refresh starts again from the first page.
     */
    override fun getRefreshKey(state: PagingState<Int, Reservation>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Reservation> {
        val page = params.key ?: 1 // Default to 1 if refresh key is null
        var reservationsQuery = lastDocument
        if (reservationsQuery == null) {
            // The first load builds the query with params.loadSize as the limit; later loads reuse
            // the stored continuation.
            reservationsQuery = (loanRepository as app.repository.LoanRepository).reservationsQuery(null, params.loadSize.toLong())
        }

        try {
            // A null query yields an empty page with no keys, which ends paging.
            if (reservationsQuery == null) {
                return LoadResult.Page(
                    data = emptyList(),
                    prevKey = null,
                    nextKey = null
                )
            }
            val documentsVal = reservationsQuery.mapFlowWithTransformSafe(Reservation.Companion::fromMap).await()
            val documents = documentsVal.first
            val lastSnapshot = documentsVal.second
            // No continuation query means this was the last page.
            val nextKey = if (lastSnapshot != null) page + 1 else null
            // Loads only move forward through the continuation query, so no page gets a prevKey.
            val prevKey: Int? = null
            // Null here makes the next load rebuild the first query.
            lastDocument = lastSnapshot // Update for next load
            return LoadResult.Page(
                data = documents,
                prevKey = prevKey,
                nextKey = nextKey,
            )
        } catch (e: Throwable) {
            CrashlyticsBridge.logInfo(tag, "err ${e.message ?: ""}")
            return LoadResult.Error(e)
        }
    }
}
