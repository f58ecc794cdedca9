/*
 * Continuation of LoanRepository.callCloudFunction; resumption saves the outcome and re-enters
 * callCloudFunction with two nulls and itself.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PersistContinuation extends ContinuationImpl {
    public final LoanRepository owner;
    public Object result;
    public int s;

    public PersistContinuation(LoanRepository bookRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = bookRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Here the resume flag lives in the field named s.
        this.s |= Integer.MIN_VALUE;
        return this.owner.callCloudFunction(null, null, this);
    }
}
