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
     * anchorPosition is an item index but is used here as the page number.
     */
    override fun getRefreshKey(state: PagingState<Int, Reservation>): Int? = state.anchorPosition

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
            // Only pages 3 and up get a prevKey.
            val prevKey = if (page - 1 > 1) page - 1 else null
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
