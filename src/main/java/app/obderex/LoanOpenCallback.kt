package app.obderex

import com.dorbelia.core.models.ILoan

/**
 * Opens a granted loan once the e-book side is ready: hands [loan] to [onLoanAccepted]. [kind] is
 * the lambda kind its caller gives it (1).
 */
class LoanOpenCallback(
    private val onLoanAccepted: (ILoan) -> Unit,
    private val loan: ILoan,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onLoanAccepted(loan)
    }
}
