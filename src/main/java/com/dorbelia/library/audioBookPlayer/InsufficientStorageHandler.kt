/*
 * Shows an insufficient-storage alert, adding the book's size when known. Pressing OK leaves the
 * player screen. The controller is told to hide its space error right after the alert is shown.
 */
package com.dorbelia.library.audioBookPlayer

import androidx.appcompat.app.AlertDialog
import com.dorbelia.core.models.Book
import com.dorbelia.library.R

class InsufficientStorageHandler(val bookReadyHandler: BookReadyHandler) : (Book) -> Unit {
    override fun invoke(book: Book) {
        showStorageError(book)
    }

    private fun showStorageError(book: Book) = with(bookReadyHandler.fragment) {
        // Divides by 1024 twice using integer division, so 5500000 bytes gives 5 MB. The fallback
        // of 0 is never displayed, because the message omits the size when fileBytes is null.
        val sizeMb = book.fileBytes?.toLong()?.div(1024)?.div(1024) ?: 0L

        val message = when(book.fileBytes) {
            null -> localizedString(R.string.error_insufficient_storage_space)
            else -> localizedString(R.string.error_insufficient_storage_space) +
                ". " + resources.getString(R.string.general_book_size_mb, sizeMb.toString())
        }

        val builder = AlertDialog.Builder(requireContext(), R.style.BB_Alert)
        builder.setTitle(R.string.error_error)
        builder.setMessage(message)
        builder.setPositiveButton(R.string.general_ok,
                InsufficientStorageOkListener(this@InsufficientStorageHandler)).show()

        vm.playbackController.hideSpaceError()
    }
}
