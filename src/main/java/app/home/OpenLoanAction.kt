/*
 * Opens a checked-out book from the home screen by building a navigation Bundle. Ebook-service
 * checkouts go straight to activity.onFragmentRouted, and every other book goes through
 * LibraryScreens.checkBlockReaderAccess. For a Loan, the bundle carries the loan and its download
 * status. Ebook loans also carry the downloaded file path and the last reading location from
 * loanStateFlow. Any other book type is passed with an empty bundle.
 */
package app.home

import android.os.Bundle
import app.dorbelia.prefs.AppLogger
import app.ui.util.LibraryScreens
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.EbookProgress
import com.dorbelia.core.models.ICheckoutBook
import com.dorbelia.core.models.ILoan
import com.dorbelia.core.models.Loan
import com.dorbelia.core.models.EvmeRiaCheckout
import com.dorbelia.library.MainActivity
import com.dorbelia.library.home.HomeFragment

class OpenLoanAction(
    private val book: ICheckoutBook,
    private val activity: MainActivity,
    private val fragment: HomeFragment,
    private val viewModel: LoansViewModel
) {

    suspend fun run() {
        if (book is EvmeRiaCheckout) {
            val bundle = Bundle().apply {
                putParcelable("evmeRiaCheckout", book)

            }
            activity.onFragmentRouted(fragment, bundle)
        } else {
            val bundle = Bundle().apply {

                if (book is Loan) {

                    val loan = book
                    putParcelable("loan", loan)

                    // The value is null when no status has been recorded for this material.
                    putParcelable(
                        "download_status", viewModel.downloadStatusFlow.value[loan.materialId]
                    )

                    when (loan.type) {
                        BookType.Ebook -> {
                            // The path is read from the fragment's view model, while
                            // download_status above comes from viewModel; both maps are keyed by
                            // materialId.
                            val fragmentViewModel = fragment.viewModel
                            val loanEbook = loan as ILoan
                            val downloadStatus =
                                fragmentViewModel.downloadStatusFlow.value[loanEbook.materialId]
                            // Book path from the download status, empty when nothing was downloaded
                            val bookPath = downloadStatus?.filePath.orEmpty()
                            AppLogger.debug(
                                fragmentViewModel.TAG, "getBookPath ${loanEbook.materialId} $bookPath"
                            )
                            putString("bookPath", bookPath)
                            // This is null when no ebook progress has been seen, and location is
                            // then stored as null.
                            val status =
                                viewModel.loanStateFlow.value[loan.materialId] as EbookProgress?
                            putString("location", status?.cfi)
                        }

                        else -> {}
                    }

                }
            }
            LibraryScreens.checkBlockReaderAccess(fragment, bundle)
        }
    }
}
