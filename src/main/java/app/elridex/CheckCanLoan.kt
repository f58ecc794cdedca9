/*
 * Asks the loan repository whether a material can be loaned, and stores the response in the view
 * model's pending state.
 */
package app.elridex

import java.util.Objects

suspend fun checkCanLoan(
    elriDexViewModel: ElriDexViewModel,
    materialId: String
) {
    val canLoan = elriDexViewModel.loanRepository.canLoanMaterial(
        materialId
    ).response
    elriDexViewModel.pendingState.value = canLoan
    val loanType = canLoan.canLoan
    val quotaReject = canLoan.quotaReject
    canLoan.orgId
    Objects.toString(loanType)
    Objects.toString(quotaReject)
}
