/*
 * Runs a related search for the book through the search repository and suspends until the RxJava
 * result arrives, returning it as PeopleAlsoListenedToResult.
 */
package app.elridex

import com.dorbelia.core.models.Book
import com.dorbelia.core.models.SearchRequestType
import kotlinx.coroutines.rx3.await

suspend fun searchRelated(
    elriDexViewModel: ElriDexViewModel,
    book: Book
): PeopleAlsoListenedToResult =
    elriDexViewModel.searchRepository.search(
        type = SearchRequestType.Related,
        param = book,
    ).await()
