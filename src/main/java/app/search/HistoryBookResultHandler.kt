/*
 * Resumes a suspended history page request from a query snapshot, mapping each document that has
 * data through HistoryBook.fromMap.
 */
package app.search

import com.dorbelia.core.models.HistoryBook
import com.dorbelia.core.models.HistoryBookQueryResult

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// Resumes a history page request with the books found in the query snapshot
class HistoryBookResultHandler(
    private val continuation: Continuation<HistoryBookQueryResult>,
) : (T9.B_2?) -> Unit {
    override fun invoke(p1: T9.B_2?) {
        // A null snapshot and an empty one resume alike, with both cursors null and no books.
        if (p1 == null || p1.b.b.a.isEmpty()) {
            continuation.resume(
                HistoryBookQueryResult(
                    null,
                    null,
                    emptyList(),
                ),
            )
        } else {
            // Documents whose c() is null are dropped first, and filterNotNull then drops any
            // fromMap returns as null.
            val docList = p1.b().filter { it.c() != null }
            val books = docList.map {
                val data = it.c()
                if (data != null) HistoryBook.fromMap(data, it.d()) else null
            }.filterNotNull()
            // Cursors come from the unfiltered list, last then first, so skipped documents still
            // mark page edges.
            continuation.resume(
                HistoryBookQueryResult(
                    p1.b().lastOrNull(),
                    p1.b().firstOrNull(),
                    books,
                ),
            )
        }
    }
}
