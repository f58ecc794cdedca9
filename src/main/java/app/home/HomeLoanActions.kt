/*
 * Wraps the loan cloud calls made from the home screen, all routed through the view model's
 * loanRepository or evmeRiaRepository. removeReservation and renewLoan catch, log and swallow
 * every exception, so callers get no failure signal from them. returnLoan lets exceptions
 * propagate and reports its outcome as a Boolean. canRenewLoan makes no call and only reads the
 * view model's in-memory loans list.
 */
package app.home

import app.dorbelia.prefs.AppLogger
import com.dorbelia.core.models.ICheckoutBook
import com.dorbelia.core.models.Loan
import com.dorbelia.core.models.EvmeRiaCheckout
import com.dorbelia.core.models.ReservationType

class HomeLoanActions(val viewModel: LoansViewModel) {
    /** The view model these actions belong to (viewModel), as BookshelfTask reads it. */
    val owner: LoansViewModel get() = viewModel

    suspend fun removeReservation(materialId: String, type: ReservationType) {
        try {
            when (type) {
                // Every reservation type but Wish shares one function. Wishes use delete_wish.
                ReservationType.Loan, ReservationType.Ebook, ReservationType.Reservation, ReservationType.SystemReservation,
                ReservationType.Regular, ReservationType.Preorder -> viewModel.loanRepository.callFunctionForSuccess(
                    "LoanManager-delete_reservation", mapOf("materialId" to materialId)
                )

                ReservationType.Wish -> viewModel.loanRepository.callFunctionForSuccess(
                    "LoanManager-delete_wish", mapOf("materialId" to materialId)
                )
            }
        } catch (e: Exception) {
            AppLogger.error(
                e, viewModel.TAG, "[HomeScreen] tried to remove reservation for material_id: $materialId"
            )
        }
    }

    /**
     * Uses callCloudFunction rather than callFunctionForSuccess, so no success result is checked
     * here; failures are only logged.
     */
    suspend fun renewLoan(materialId: String) {
        try {
            viewModel.loanRepository.callCloudFunction(
                "LoanManager-renew_loan", mapOf("materialId" to materialId)
            )
        } catch (e: Exception) {
            AppLogger.error(
                e, viewModel.TAG, "[HomeScreen] tried renewLoan for material_id: $materialId"
            )
        }
    }

    /** Whether the loan of [materialId] may be renewed: it is one of the user's active loans. */
    fun canRenewLoan(materialId: String): Boolean = viewModel.loans.any { it.materialId == materialId && it.active }

    /**
     * Ebook-service checkouts are returned by marking them inactive in evmeRiaRepository. Loan
     * instances go to return_loan keyed by the loan id, not the material id. Any other
     * ICheckoutBook yields false without a call.
     */
    suspend fun returnLoan(book: ICheckoutBook): Boolean {
        return when (book) {
            is EvmeRiaCheckout -> viewModel.evmeRiaRepository.setCheckoutActive(book, false)
            is Loan -> {
                val id = book.id
                viewModel.loanRepository.callFunctionForSuccess(
                    "LoanManager-return_loan", mapOf("loanId" to id)
                )
            }


            else -> false
        }
    }
}
