/*
 * Continuation that lets LoanRepository.canLoanMaterial pause; resuming saves the result and calls
 * canLoanMaterial once more with itself.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GroupsContinuation extends ContinuationImpl {
    public int label;
    public final LoanRepository owner;
    public Object result;

    public GroupsContinuation(LoanRepository bookRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = bookRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit signals re-entry without touching the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.canLoanMaterial(null, this);
    }
}
