/*
 * Answers whether a material can be loaned: the repository must report it as Loanable, and its
 * loan provider must appear in allowedProviders.
 */
package app.reader

import com.dorbelia.core.models.LoanProvider
import com.dorbelia.core.models.LoanResponseType

internal class LoanableCheck(private val viewModel: ReaderViewModel, private val loanId: String, private val allowedProviders: List<LoanProvider>) {
    suspend operator fun invoke(): Boolean {
        val responsee = viewModel.loanRepository.canLoanMaterial(loanId).response
        return responsee.canLoan == LoanResponseType.Loanable && allowedProviders.contains(responsee.loanProvider)
    }
}
