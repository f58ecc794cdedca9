/*
 * Runs a part-of-series search for the book through the search repository and suspends until the
 * RxJava result arrives, returning it as PartOfSeriesResult.
 */
package app.elridex

import com.dorbelia.core.models.Book
import com.dorbelia.core.models.SearchRequestType
import kotlinx.coroutines.rx3.await

suspend fun searchPartOfSeries(
    elriDexViewModel: ElriDexViewModel,
    book: Book
): PartOfSeriesResult =
    elriDexViewModel.searchRepository.search(
        type = SearchRequestType.PartOfSeries,
        param = book,
    ).await()
