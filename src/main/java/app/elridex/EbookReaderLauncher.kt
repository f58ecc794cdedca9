/*
 * Builds the argument Bundle for opening a loan and passes it, with the fragment, to
 * LibraryScreens.checkBlockReaderAccess. Every loan carries its parcelable. Only e-book loans add
 * the downloaded file path, looked up by material id and current user id, and the saved location
 * from pendingLoanState.
 */
package app.elridex

import android.os.Bundle
import app.ui.util.LibraryScreens
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.EbookProgress
import com.dorbelia.core.models.ILoan
import com.dorbelia.library.about_book.ElriDexFragment

/** Builds the reader arguments for [loan] (adding the downloaded file path and the saved
 *  location for e-books) and hands them to LibraryScreens.checkBlockReaderAccess. */
class EbookReaderLauncher(
    private val fragment: ElriDexFragment,
    private val loan: ILoan,
    private val viewModel: ElriDexViewModel,
) {
    suspend fun launch() {
        val bundle = Bundle()
        val theLoan = loan
        bundle.putParcelable("loan", theLoan)
        if (theLoan.type == BookType.Ebook) {
            val bookId = theLoan.materialId
            // A signed-in user is required, because the !! throws before anything is launched.
            val user = viewModel.authService.currentUser()!!
            val userId = user.uid
            val status =
                viewModel.bbDownloadManager.getDownloadedStatus(bookId, userId)
            // With no download record, the path is an empty string rather than null.
            val filePath = status?.filePath ?: ""
            bundle.putString("bookPath", filePath)
            // Location is null when pendingLoanState is empty.
            bundle.putString("location", (viewModel.pendingLoanState.value as EbookProgress?)?.cfi)
        }
        LibraryScreens.checkBlockReaderAccess(fragment, bundle)
    }
}
