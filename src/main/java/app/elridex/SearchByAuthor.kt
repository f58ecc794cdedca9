/*
 * Runs an author search for the book through the search repository and suspends until the RxJava
 * result arrives, returning it as MoreByAuthorResult.
 */
package app.elridex

import com.dorbelia.core.models.Book
import com.dorbelia.core.models.SearchRequestType
import kotlinx.coroutines.rx3.await

suspend fun searchByAuthor(
    elriDexViewModel: ElriDexViewModel,
    book: Book
): MoreByAuthorResult =
    elriDexViewModel.searchRepository.search(
        type = SearchRequestType.Author,
        param = book,
    ).await()
