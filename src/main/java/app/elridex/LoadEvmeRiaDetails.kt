/*
 * Builds an EvmeRia Book from a list entry and pushes it to the view model's book state. Blank
 * title, publisher and author are filled from the first hit of an ISBN search on the material id.
 * The pending state is set to loanable before the book is emitted. Any exception is logged and
 * reported through the connection state repository rather than thrown to the caller.
 */
package app.elridex

import app.dorbelia.prefs.AppLogger
import com.dorbelia.core.models.Book
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.CanLoanResponseItem
import com.dorbelia.core.models.LoanResponseType
import com.dorbelia.core.models.MyListBook
import kotlinx.coroutines.rx3.await

suspend fun loadEvmeRiaDetails(
    myList: MyListBook,
    viewModel: ElriDexViewModel
) {
    try {
        // An empty material id skips the search, so description and page count stay null and blank
        // text fields become empty.
        val result = if (myList.materialId.isNotEmpty()) {
            viewModel.evmeRiaRepository.search(mapOf("isbn" to myList.materialId)).await().firstOrNull()
        } else {
            null
        }

        viewModel.pendingState.value = CanLoanResponseItem(LoanResponseType.Loanable)

        viewModel.bookState.onNext(Book(
            materialId = myList.materialId,
            wordCount = myList.wordCount,
            type = BookType.EvmeRia,
            lix = myList.lix,
            title = myList.title.ifEmpty { result?.title ?: "" },
            id = myList.id,
            publisher = myList.publisher.ifEmpty { result?.publisher ?: "" },
            description = result?.description,
            author = myList.author.ifEmpty { result?.author ?: emptyList() },
            totalPageCount = result?.totalPageCount?.toLong(),
            collectionVolumeNumber = myList.collectionVolumeNumber,
            rating = 0.0,
        ))
    } catch (e: Exception) {
        AppLogger.logThrowable(viewModel.tag, e)
        viewModel.connectionStateRepository.notifyError()
    }
}
