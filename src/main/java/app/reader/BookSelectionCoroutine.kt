/*
 * Hands the view model's audio availability check the book and the download-completed flag, forced
 * non-null first.
 */
package app.reader

import com.dorbelia.core.models.Book

class BookSelectionCoroutine(
    private val viewModel: ReaderViewModel,
    private val isCompleted: Boolean?,
    private val book: Book
) {
    suspend fun run() {
        val downloadCompleted = isCompleted!!
        this.viewModel.checkAudioAvailability(downloadCompleted, book)
    }
}
